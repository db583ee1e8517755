/*
 * A focus listener for the source township field of the international fee screen. On gaining
 * focus, it looks up the autocomplete view through the activity's findCachedViewById and calls
 * showDropDown.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.resources.ViewIds;
import cybelor.com.myanmarpost.ui.activities.CalcualteInternationalFeeActivity;

/**
 * Opens the source township suggestions as soon as the field gains focus, without typing.
 */
public final class SourceTownshipFocusListener implements View.OnFocusChangeListener {
  /**
   * The activity is kept, not the view, so the view is looked up again on each focus change.
   */
  public final CalcualteInternationalFeeActivity activity;

  public SourceTownshipFocusListener(CalcualteInternationalFeeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    // Losing focus does nothing.
    if (hasFocus) {
      ((AppCompatAutoCompleteTextView) activity.findCachedViewById(ViewIds.township_source_autotext_intern)).showDropDown();
    }
  }
}
