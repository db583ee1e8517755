/*
 * Takes a Retrofit response carrying a computed delivery cost and closes the progress dialog held
 * in the CalculateFeesFunction. It writes the cost into the total_cost view of
 * CalculateLocalFeesActivity and then opens CalculateLocalFeesDetailActivity. The detail intent
 * carries these values: the source and destination township, town and region names, and the item
 * and service types from the activity. It also carries the weight from the shared weightRef and
 * the cost as a string. A null body throws after total_cost has been made visible, but before its
 * text is set or the detail screen opens.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.view.View;
import android.content.DialogInterface;
import android.content.Intent;

import app.resources.ViewIds;
import app.model.CalculateCostResponse;
import kotlin.jvm.internal.Intrinsics;
import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.ui.activities.CalculateLocalFeesActivity;
import cybelor.com.myanmarpost.ui.activities.CalculateLocalFeesDetailActivity;
import cybelor.com.myanmarpost.widgets.MMTextView;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class CostResultConsumer<T> implements Consumer {
  /**
   * Source of the dialog reference, the weight reference and the activity whose views and fields
   * this consumer uses.
   */
  public final CalculateFeesFunction holder;

  @Override // Consumer
  public void accept(Object o) {
    // The dialog in holder.dialogRef is dismissed before the body is read. It therefore closes even
    // when the body is null and the throw below follows.
    Response response = (Response) o;
    ((DialogInterface) this.holder.dialogRef.element).dismiss();
    MMTextView mMTextView = (MMTextView) this.holder.activity.findViewCached(ViewIds.total_cost);
    Intrinsics.checkExpressionValueIsNotNull(mMTextView, "total_cost");
    // total_cost is made visible before the body is checked, so it stays visible even if the body
    // turns out to be null.
    mMTextView.setVisibility(View.VISIBLE);
    MMTextView mMTextView2 = (MMTextView) this.holder.activity.findViewCached(ViewIds.total_cost);
    Intrinsics.checkExpressionValueIsNotNull(mMTextView2, "total_cost");
    StringBuilder sb = new StringBuilder();
    // The fixed label text is passed through AppHelpers.inReadingFont. The cost in its
    // String.valueOf form and the kyats string resource follow, and the cost is the only part that
    // varies between replies.
    sb.append(AppHelpers.inReadingFont(this.holder.activity, "\u1005\u102f\u1005\u102f\u1015\u1031\u102b\u1004\u103a\u1038\u1000\u103b\u101e\u1004\u1037\u103a\u1004\u103d\u1031 - "));
    CalculateCostResponse calculateCostResponse = (CalculateCostResponse) response.body();
    if (calculateCostResponse == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    sb.append(String.valueOf(calculateCostResponse.getCost()));
    sb.append(this.holder.activity.getResources().getString(R.string.kyats));
    mMTextView2.setText(sb.toString());
    CalculateLocalFeesActivity calculateLocalFeesActivity2 = this.holder.activity;
    CalculateCostResponse calculateCostResponse2 = (CalculateCostResponse) response.body();
    if (calculateCostResponse2 == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    calculateCostResponse2.getCost();
    if (calculateLocalFeesActivity2 == null) {
      throw null;
    }
    // The extras are read from the activity's fields as they are when the response arrives, not as
    // they were when the request was sent.
    Intent intent = new Intent(this.holder.activity, CalculateLocalFeesDetailActivity.class);
    intent.putExtra("dest_township", this.holder.activity.destTownshipName);
    intent.putExtra("dest_town", this.holder.activity.destTownName);
    intent.putExtra("dest_region", this.holder.activity.destRegionName);
    intent.putExtra("source_township", this.holder.activity.sourceTownshipName);
    intent.putExtra("source_town", this.holder.activity.sourceTownName);
    intent.putExtra("source_region", this.holder.activity.sourceRegionName);
    // The weight is read from holder.weightRef at this point and must be a String, or the cast fails.
    intent.putExtra("weight_calculate", (String) this.holder.weightRef.element);
    intent.putExtra("item_type", this.holder.activity.itemType);
    intent.putExtra("service_type", this.holder.activity.serviceType);
    CalculateCostResponse calculateCostResponse3 = (CalculateCostResponse) response.body();
    if (calculateCostResponse3 == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    // The cost goes into the intent as the same String.valueOf text that was shown in total_cost.
    intent.putExtra("total_cost_deliver", String.valueOf(calculateCostResponse3.getCost()));
    // FLAG_ACTIVITY_CLEAR_TOP: if the detail screen is already in the task, the
    // screens above it are cleared. setFlags replaces any flags already on the intent.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    this.holder.activity.startActivity(intent);
    AppHelpers.alert(this.holder.activity, "", "", null, 4);
  }

  public CostResultConsumer(CalculateFeesFunction calculateFeesFunction) {
    this.holder = calculateFeesFunction;
  }
}
