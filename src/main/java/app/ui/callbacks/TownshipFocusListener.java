/*
 * Opens the suggestion dropdown of the destination township auto-complete field whenever the
 * watched view gains focus; losing focus does nothing.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.resources.ViewIds;
import cybelor.com.myanmarpost.ui.activities.CalculateLocalFeesActivity;

public final class TownshipFocusListener implements View.OnFocusChangeListener {
    public TownshipFocusListener(CalculateLocalFeesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean isFocused) {
        if (isFocused) {
            // The field is looked up through the activity on each focus gain rather than taken
            // from the view passed in.
            AppCompatAutoCompleteTextView textView = (AppCompatAutoCompleteTextView) this.activity.findViewCached(ViewIds.township_dest_autotextview);
            textView.showDropDown();
        }

    }

    public final CalculateLocalFeesActivity activity;
}
