/*
 * Shows a short "Suggestion closed." toast through the application context each time an ePost form
 * AutoCompleteTextView's dropdown closes, whether or not an item was chosen.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import cybelor.com.myanmarpost.ui.activities.EPostFormActivity;

public final class SuggestionDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final EPostFormActivity activity;

    public SuggestionDismissListener(EPostFormActivity ePostFormActivity) {
        this.activity = ePostFormActivity;
    }

    @Override
    public final void onDismiss() {
        Toast.makeText(this.activity.getApplicationContext(), "Suggestion closed.", Toast.LENGTH_SHORT).show();
    }
}
