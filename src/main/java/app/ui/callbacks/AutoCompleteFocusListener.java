/*
 * Opens the township suggestion list on the fee calculator screen as soon as a view gains focus,
 * so choices appear before anything is typed.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.resources.ViewIds;
import cybelor.com.myanmarpost.ui.activities.CalculateLocalFeesActivity;

public final class AutoCompleteFocusListener implements View.OnFocusChangeListener {
    public final CalculateLocalFeesActivity activity;

    public AutoCompleteFocusListener(CalculateLocalFeesActivity calculateLocalFeesActivity) {
        this.activity = calculateLocalFeesActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The focused view argument is never checked. Losing focus does nothing and leaves any
        // open list alone.
        if (hasFocus) {
            AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) this.activity.findViewCached(ViewIds.township_source_autotextview);
            appCompatAutoCompleteTextView.showDropDown();
        }
    }
}
