/*
 * Fills one row of the branch search list from a BranchData item and puts a tap handler on the
 * row's card. BranchSearchResultHandler passes an instance to AppHelpers.bindList, which calls it
 * as a two-argument Kotlin function with the row view and the item. The generic call returns Unit
 * because its result is not used.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.resources.ViewIds;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import cybelor.com.myanmarpost.model.BranchData;
import cybelor.com.myanmarpost.widgets.MMTextView;

public final class BranchItemBinder extends Lambda implements Function2 {
  public final BranchSearchResultHandler parent;

  @Override
  public Object invoke(Object parent, Object data) {
    // Bridges the generic Function2 call to the typed overload; the casts throw ClassCastException
    // if the arguments have other types.
    this.invoke((View)parent, (BranchData)data);
    return Unit.INSTANCE;
  }

  public void invoke(View itemView, BranchData it) {
    Intrinsics.checkParameterIsNotNull(itemView, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    MMTextView post_office_name = (MMTextView)itemView.findViewById(ViewIds.post_office_name);
    Intrinsics.checkExpressionValueIsNotNull(post_office_name, "this.post_office_name");
    post_office_name.setText(it.getName_mm());
    MMTextView post_office_address = (MMTextView)itemView.findViewById(ViewIds.post_office_address);
    // Joins number, street, quarter, township name, town name and region name with a separator
    // character between them, plus a fixed suffix after the town name; township, town and region
    // must all be non-null.
    StringBuilder address = AppUtils.newEmptyBuilder(post_office_address, "this.post_office_address")
        .append(it.getNo_mm())
        .append("၊")
        .append(it.getStreet_mm())
        .append("၊")
        .append(it.getQuarter_mm())
        .append("၊")
        .append(it.getTownship().getName_mm())
        .append("၊")
        .append(it.getTown().getName_mm())
        .append("မြို့နယ်၊")
        .append(it.getRegion().getName_mm());
    post_office_address.setText(address.toString());
    // A new holder is made on each bind, so each card's listener keeps the item it was bound with,
    // even when the row view is reused.
    Ref.ObjectRef branch = new Ref.ObjectRef();
    branch.element = it;
    MMTextView post_code = (MMTextView)itemView.findViewById(ViewIds.post_code);
    Intrinsics.checkExpressionValueIsNotNull(post_code, "this.post_code");
    post_code.setText(it.getPostcode());
    CardView card_addroid = (CardView)itemView.findViewById(ViewIds.ll_card);
    card_addroid.setOnClickListener(new BranchClickListener(this, branch));
  }

  public BranchItemBinder(BranchSearchResultHandler owner) {
    // Arity 2 matches the two arguments of the Function2 call.
    super(2);
    this.parent = owner;
  }
}
