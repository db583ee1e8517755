/*
 * Opens the suggestion dropdown of the sender_complete_text field when the watched view gains
 * focus. It acts only on focus gain and ignores the view argument, so it always targets that one
 * field.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.resources.ViewIds;

import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchActivity;

public final class SenderFocusListener implements View.OnFocusChangeListener {
    public final SmartEnvelopeWatchActivity activity;

    public SenderFocusListener(SmartEnvelopeWatchActivity smartEnvelopeWatchActivity) {
        this.activity = smartEnvelopeWatchActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            ((AutoCompleteTextView) this.activity.findCachedViewById(ViewIds.sender_complete_text)).showDropDown();
        }
    }
}
