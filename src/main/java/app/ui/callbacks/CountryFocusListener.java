/*
 * Opens the destination country suggestion dropdown as soon as the autocomplete field gains focus,
 * so the list appears before the user types.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.resources.ViewIds;
import cybelor.com.myanmarpost.ui.activities.CalcualteInternationalFeeActivity;

public final class CountryFocusListener implements View.OnFocusChangeListener {
  public final CalcualteInternationalFeeActivity activity;

  public CountryFocusListener(CalcualteInternationalFeeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    // When focus is lost nothing is called here.
    if (hasFocus) {
      ((AppCompatAutoCompleteTextView) activity.findCachedViewById(ViewIds.country_dest_autotextview)).showDropDown();
    }
  }
}
