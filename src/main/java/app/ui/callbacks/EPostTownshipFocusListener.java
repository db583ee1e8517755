/*
 * The field is looked up on the activity by choose_township_auto_text at each focus gain, not
 * taken from the view argument. Whatever view this listener is attached to, that field's dropdown
 * is the one opened.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.resources.ViewIds;

import cybelor.com.myanmarpost.ui.activities.EPostFormActivity;

/**
 * Opens the township dropdown whenever the field gains focus, so choices show before typing.
 * Losing focus does nothing.
 */
public final class EPostTownshipFocusListener implements View.OnFocusChangeListener {
    public final EPostFormActivity activity;

    public EPostTownshipFocusListener(EPostFormActivity ePostFormActivity) {
        this.activity = ePostFormActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            ((AutoCompleteTextView) this.activity.findCachedViewById(ViewIds.choose_township_auto_text)).showDropDown();
        }
    }
}
