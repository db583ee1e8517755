/*
 * Spinner selection listener whose two callbacks do nothing, for spinners that need a listener but
 * no reaction.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.AdapterView;

public final class EmptySpinnerListener implements AdapterView.OnItemSelectedListener {
  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
  }
}
