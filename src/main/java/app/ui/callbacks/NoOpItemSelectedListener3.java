/*
 * Selection listener that ignores both item-selected and nothing-selected events, for views that
 * require a listener but need no reaction.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemSelectedListener3 implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
