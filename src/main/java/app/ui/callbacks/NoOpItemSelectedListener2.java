/*
 * Selection listener that ignores both item-selected and nothing-selected events, so attaching it
 * makes the view react to neither.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemSelectedListener2 implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
