/*
 * An AdapterView selection listener that ignores both a new selection and the loss of a selection.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.AdapterView;

public final class EmptyItemSelectedListener implements AdapterView.OnItemSelectedListener {
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
