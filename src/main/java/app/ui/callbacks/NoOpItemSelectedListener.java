/*
 * AdapterView selection listener whose two callbacks do nothing, for places where selection events
 * must be accepted but ignored.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
