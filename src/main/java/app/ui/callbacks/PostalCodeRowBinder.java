/*
 * Binds one BranchData into a row view: the Myanmar name, a composite address and the postcode. It
 * then sets the card's click to an OpenPostOfficeDetailListener, which receives this binder and a
 * reference to the bound item. As a Kotlin Function2 taking the item view and the data, it can be
 * passed to list helpers such as AppHelpers.bindList. Those helpers call it once per bound
 * position.
 */
package app.ui.callbacks;

import app.util.AppUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Ref;

import app.resources.ViewIds;
import cybelor.com.myanmarpost.model.BranchData;
import cybelor.com.myanmarpost.ui.activities.PostalCodeSearchActivity;
import cybelor.com.myanmarpost.widgets.MMTextView;

/**
 * Fills one postcode_search_layout row of PostalCodeSearchActivity's page list, and is the owner
 * its card's OpenPostOfficeDetailListener reads the activity from.
 */
public final class PostalCodeRowBinder extends Lambda<Unit> implements Function2<View, BranchData, Unit> {
    /**
     * The row binding itself never reads this field; OpenPostOfficeDetailListener reaches the
     * activity through this binder.
     */
    public final PostalCodeSearchActivity activity;

    @Override
    public Unit invoke(View itemView, BranchData data) {
        // A null view or null item fails in these checks before any widget is touched.
        if (itemView == null) {
            Intrinsics.checkNotNullParameter(itemView, "$receiver");
            throw null;
        }
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "it");
            throw null;
        }
        // Each findViewById searches only inside this row's view, so the ids resolve to this row's
        // widgets.
        TextView postOfficeName = (MMTextView) itemView.findViewById(ViewIds.post_office_name);
        Intrinsics.checkExpressionValueIsNotNull(postOfficeName, "this.post_office_name");
        postOfficeName.setText(data.getName_mm());
        MMTextView postOfficeAddress = (MMTextView) itemView.findViewById(ViewIds.post_office_address);
        // Address parts are joined in a fixed order: number, street, quarter, township,
        // town, region. A fixed separator follows each part, and a fixed suffix follows
        // the town. A null township, town or region throws while the row binds.
        postOfficeAddress.setText(AppUtils.newEmptyBuilder(postOfficeAddress, "this.post_office_address").append(data.getNo_mm()).append("\u104a")
                .append(data.getStreet_mm()).append("\u104a").append(data.getQuarter_mm()).append("\u104a")
                .append(data.getTownship().getName_mm()).append("\u104a").append(data.getTown().getName_mm())
                .append("\u1019\u103c\u102d\u102f\u1037\u1014\u101a\u103a\u104a")
                .append(data.getRegion().getName_mm()).toString());
        // Each row gets its own holder, so a card click refers to the item bound in that
        // row.
        Ref.ObjectRef branchRef = new Ref.ObjectRef<>();
        branchRef.element = data;
        TextView postCode = (MMTextView) itemView.findViewById(ViewIds.post_code);
        Intrinsics.checkExpressionValueIsNotNull(postCode, "this.post_code");
        // A new listener is set on every bind, replacing any listener left from an earlier item
        // this recycled row showed.
        postCode.setText(data.getPostcode());
        ((CardView) itemView.findViewById(ViewIds.ll_card)).setOnClickListener(new OpenPostOfficeDetailListener(this, branchRef));
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches invoke(View, BranchData).
     */
    public PostalCodeRowBinder(PostalCodeSearchActivity activity) {
        super(2);
        this.activity = activity;
    }
}
