/*
 * Handles the back button and the search toggle of PostalCodeSearchActivity. The toggle reads and
 * then flips the activity's searchOpen flag on every click. The SearchView call therefore follows
 * that flag, not the view's own expanded state.
 */
package cybelor.com.myanmarpost.ui.activities;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.resources.ViewIds;

/**
 * Kind 0 closes the activity, kind 1 toggles the search view, and any other kind throws a
 * NullPointerException.
 */
public final class SearchToggleListener implements View.OnClickListener {
    /**
     * 0 closes the activity and 1 toggles search. Other values throw on click.
     */
    public final int kind;
    /**
     * Cast to PostalCodeSearchActivity at each use.
     */
    public final Object target;

    public SearchToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind == 1) {
                // searchOpen picks which SearchView call runs and is flipped afterwards, so clicks
                // alternate between the two calls.
                if (((PostalCodeSearchActivity) this.target).searchOpen) {
                    ((SearchView) ((PostalCodeSearchActivity) this.target).findCachedView(ViewIds.search_view)).onActionViewExpanded();
                } else {
                    ((SearchView) ((PostalCodeSearchActivity) this.target).findCachedView(ViewIds.search_view)).onActionViewCollapsed();
                }
                ((PostalCodeSearchActivity) this.target).searchOpen = !((PostalCodeSearchActivity) this.target).searchOpen;
                // The flag is flipped after the SearchView call, so the next click runs the other
                // call.
                return;
            }
            throw null;
        }
        ((PostalCodeSearchActivity) this.target).finish();
    }
}
