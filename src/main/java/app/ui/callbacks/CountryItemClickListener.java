/*
 * Turns a country picked from the autocomplete list into the activity's destination country code.
 * The picked text may be font-converted first, then it is shown in a toast and compared by
 * equality with the country names in the CountryResponse held by countryRef. The ISO code of the
 * matching entry is stored in destCountryCode.
 */
package app.ui.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.model.CountryItem;
import app.model.CountryResponse;
import app.text.FontConverter;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import cybelor.com.myanmarpost.ui.activities.CalcualteInternationalFeeActivity;

public final class CountryItemClickListener implements AdapterView.OnItemClickListener {
  public final Ref.ObjectRef countryRef;
  public final CalcualteInternationalFeeActivity activity;

  public CountryItemClickListener(CalcualteInternationalFeeActivity activity, Ref.ObjectRef countryRef) {
    this.activity = activity;
    this.countryRef = countryRef;
  }

  /**
   * Wraps a plain CountryResponse in a new holder so both constructors share one field.
   */
  public CountryItemClickListener(CalcualteInternationalFeeActivity activity, CountryResponse country) {
    this(activity, new Ref.ObjectRef());
    this.countryRef.element = country;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long l) {
    Object selectedItem = parent.getItemAtPosition(position);
    // When the activity needs font conversion, the text is converted before matching, so names in
    // the response must already be in the converted form.
    if (FontConverter.needsConversion(activity)) {
      selectedItem = FontConverter.convert(selectedItem.toString());
      Log.e("selectedItem", selectedItem.toString());
    }
    String msg = "Selected : " + selectedItem;
    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    Object match = null;
    // This is a linear scan where the first equal name wins, so duplicate names resolve to the
    // earliest entry.
    for (Object element : ((CountryResponse) countryRef.element).getCountry()) {
      if (Intrinsics.areEqual(selectedItem, ((CountryItem) element).getCountry())) {
        match = element;
        break;
      }
    }
    CountryItem countryItem = (CountryItem)match;
    activity.destCountryCode = countryItem.getIso();
    String msg1 = countryItem.getIso();
    Log.d("destCountryCode Id", msg1);
  }
}
