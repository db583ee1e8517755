/*
 * Opens the receiver auto-complete suggestion list as soon as that field gains focus, finding the
 * field through the activity's cached view lookup on every call.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.resources.ViewIds;

import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchActivity;

public final class ReceiverAutoTextFocusListener implements View.OnFocusChangeListener {

    public final SmartEnvelopeWatchActivity activity;

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Losing focus leaves the dropdown as it is.
        if (z) {
            ((AutoCompleteTextView) activity.findCachedViewById(ViewIds.receiver_auto_text)).showDropDown();
        }
    }

    public ReceiverAutoTextFocusListener(SmartEnvelopeWatchActivity smartEnvelopeWatchActivity) {
        this.activity = smartEnvelopeWatchActivity;
    }
}
