/*
 * One click listener class serves two views of SearchTrackingCodeActivity. Action 0 toggles the
 * search view using the activity's expanded flag, and action 1 starts the activity's barcode
 * scanner.
 */
package cybelor.com.myanmarpost.ui.activities;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.resources.ViewIds;

public final class SearchTrackingClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    // 0: toggle the search view, 1: scan a barcode
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The flag is read first and flipped after. With the initial true, the first click
                // expands and sets the flag to false, and the next click collapses.
                if (((SearchTrackingCodeActivity) target).expanded) {
                    ((SearchView) ((SearchTrackingCodeActivity) target).findCachedViewById(ViewIds.code_search)).onActionViewExpanded();
                } else {
                    ((SearchView) ((SearchTrackingCodeActivity) target).findCachedViewById(ViewIds.code_search)).onActionViewCollapsed();
                }
                ((SearchTrackingCodeActivity) target).expanded= !((SearchTrackingCodeActivity) target).expanded;
                return;
            case 1:
                SearchTrackingCodeActivity.launchScanner((SearchTrackingCodeActivity) target);
                return;
            default:
                // Any action other than 0 or 1 throws NullPointerException here.
                throw null;
        }
    }

    public SearchTrackingClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
