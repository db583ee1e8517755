/*
 * Handles a pick from the source branch list on the international fee screen. The picked text,
 * converted to Unicode for Zawgyi users, is matched against name_mm of the stored branches. The
 * match sets sourceBranchId, sourcePostcode, sourceTownName and sourceRegionName on the activity,
 * and those values then fill the place and post code lines.
 */
package app.ui.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.resources.ViewIds;
import app.model.Branch;
import app.util.Storage;
import app.text.FontConverter;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import cybelor.com.myanmarpost.ui.activities.CalcualteInternationalFeeActivity;
import cybelor.com.myanmarpost.widgets.MMTextView;

/**
 * Resolves the picked source branch by its Myanmar name and fills the activity's source fields and
 * summary views from it.
 */
public final class InternationalBranchClickListener implements AdapterView.OnItemClickListener {
  public final CalcualteInternationalFeeActivity activity;

  public InternationalBranchClickListener(CalcualteInternationalFeeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long l) {
    Object selectedItem = parent.getItemAtPosition(position);
    // Conversion comes first so the text can match the stored name_mm values.
    if (FontConverter.needsConversion(activity)) {
      // convert returns a String, so after this line selectedItem is a String and the toast below
      // shows the converted text.
      selectedItem = FontConverter.convert(selectedItem.toString());
      Log.e("selectedItem", selectedItem.toString());
    }
    String msg = "Selected : " + selectedItem;
    // The toast appears before the lookup, so it shows even when no branch matches and the handler
    // then throws.
    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    Iterable branches = Storage.make(activity).getBranches();
    Intrinsics.checkExpressionValueIsNotNull(branches, "Storage.make(this).branch");
    Object match = null;
    // The first branch with an equal name_mm wins; if none matches, branch stays null and the next
    // read throws.
    for (Object element : branches) {
      // Without conversion the raw adapter item is compared, so it must be a String equal to
      // name_mm to match; equality is exact and case-sensitive.
      if (Intrinsics.areEqual(selectedItem, ((Branch) element).getName_mm())) {
        match = element;
        break;
      }
    }
    Branch branch = (Branch)match;
    activity.sourceBranchId = branch.getId();
    String msg1 = String.valueOf(activity.sourceBranchId);
    Log.d("branch Id", msg1);
    activity.sourcePostcode = branch.getPostcode();
    branch.getTownship().getName_mm();
    // Town and region are read without null checks, so a branch lacking either throws
    // NullPointerException here.
    activity.sourceTownName = branch.getTown().getName_mm();
    activity.sourceRegionName = branch.getRegion().getName_mm();
    MMTextView town_region_source = (MMTextView)activity.findCachedViewById(ViewIds.town_region_source);
    // Example: town "A" and region "B" give "A ၊ B".
    StringBuilder place = AppUtils.newEmptyBuilder(town_region_source, "town_region_source")
        .append(activity.sourceTownName)
        .append(" ၊ ")
        .append(activity.sourceRegionName);
    town_region_source.setText(place.toString());
    MMTextView source_postcode = (MMTextView)activity.findCachedViewById(ViewIds.source_postcode);
    Intrinsics.checkExpressionValueIsNotNull(source_postcode, "source_postcode");
    // Example: postcode "12345" shows "Post Code : 12345".
    source_postcode.setText("Post Code : " + activity.sourcePostcode);
    RelativeLayout source_layout = (RelativeLayout)activity.findCachedViewById(ViewIds.source_layout);
    Intrinsics.checkExpressionValueIsNotNull(source_layout, "source_layout");
    // Shown only after the fields above have been filled.
    source_layout.setVisibility(View.VISIBLE);
  }
}
