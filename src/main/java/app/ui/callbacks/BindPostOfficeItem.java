/*
 * Binds one NearPostOfficeResponse to a list row view: it fills the English and Myanmar names, the
 * distance text and the service-type labels, and attaches a PostOfficeClickListener that opens the
 * detail screen. invoke gets the row view and the item, looks up each label by id on that view,
 * and hides a label with GONE when its flag does not call for it. The activity given to the
 * constructor is not used while binding; the click listener reads it later through office.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.resources.ViewIds;
import app.model.NearPostOfficeResponse;
import cybelor.com.myanmarpost.ui.activities.ActivityNearestPostOffice;
import cybelor.com.myanmarpost.widgets.MMTextView;

/**
 * Acts as a Kotlin function of (View, NearPostOfficeResponse) returning Unit, so it can be passed
 * wherever such a two-argument binder lambda is expected.
 */
public final class BindPostOfficeItem extends Lambda<Unit> implements Function2<View, NearPostOfficeResponse, Unit> {
    @Override
    public final Unit invoke(View itemView, NearPostOfficeResponse it) {
        // A null argument fails inside checkNotNullParameter, which throws before the following
        // throw null is reached.
        if (itemView == null) {
            Intrinsics.checkNotNullParameter(itemView, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            TextView label = (MMTextView) itemView.findViewById(ViewIds.post_office_name_en);
            Intrinsics.checkExpressionValueIsNotNull(label, "this.post_office_name_en");
            label.setText(it.getNameEn());
            label = (MMTextView) itemView.findViewById(ViewIds.post_office_name_mm);
            Intrinsics.checkExpressionValueIsNotNull(label, "this.post_office_name_mm");
            label.setText(it.getNameMm());
            MMTextView distanceView = (MMTextView) itemView.findViewById(ViewIds.post_office_distance);
            Intrinsics.checkExpressionValueIsNotNull(distanceView, "this.post_office_distance");
            // The distance is appended as returned, directly followed by km with no space, so 2.5
            // shows as 2.5km.
            distanceView.setText(new StringBuilder()
                    .append(String.valueOf(it.getDistanceWithKm())).append("km")
                    .toString());
            // The item is wrapped in a Ref.ObjectRef, and the click listener reads it through
            // data.element only when the row is clicked.
            Ref.ObjectRef data = new Ref.ObjectRef();
            data.element = it;
            // A view bound more than once keeps only the last listener set here, so a click opens
            // the item from the latest binding.
            itemView.setOnClickListener(new PostOfficeClickListener(this, data));
            int visibility;
            // EMS is shown as soon as any one of COD, EMO or express is explicitly false.
            if (Intrinsics.areEqual(it.getCod(), Boolean.FALSE) || Intrinsics.areEqual(it.getEmo(), Boolean.FALSE) || Intrinsics.areEqual(it.getExpress(), Boolean.FALSE)) {
                // Example: cod=true, emo=null, express=false shows EMS because express is false.
                // All three true, or all null, hides it, since null never counts as false here.
                label = (MMTextView) itemView.findViewById(ViewIds.type_ems);
                Intrinsics.checkExpressionValueIsNotNull(label, "this.type_ems");
                label.setText("EMS");
                label = (MMTextView) itemView.findViewById(ViewIds.type_ems);
                Intrinsics.checkExpressionValueIsNotNull(label, "this.type_ems");
                visibility = View.VISIBLE;
                label.setVisibility(visibility);
            } else {
                label = (MMTextView) itemView.findViewById(ViewIds.type_ems);
                Intrinsics.checkExpressionValueIsNotNull(label, "this.type_ems");
                visibility = View.GONE;
                label.setVisibility(visibility);
            }

            // COD, EMO and express each depend only on their own flag being Boolean.TRUE; false or
            // null hides the label with GONE, so it takes no space in the row.
            if (Intrinsics.areEqual(it.getCod(), Boolean.TRUE)) {
                final MMTextView codLabel = (MMTextView) itemView.findViewById(ViewIds.type_cod);
                Intrinsics.checkExpressionValueIsNotNull(codLabel, "this.type_cod");
                codLabel.setText("COD");
                label = (MMTextView) itemView.findViewById(ViewIds.type_cod);
                Intrinsics.checkExpressionValueIsNotNull(label, "this.type_cod");
                label.setVisibility(View.VISIBLE);
            } else {
                label = (MMTextView) itemView.findViewById(ViewIds.type_cod);
                Intrinsics.checkExpressionValueIsNotNull(label, "this.type_cod");
                label.setVisibility(View.GONE);
            }

            if (Intrinsics.areEqual(it.getEmo(), Boolean.TRUE)) {
                label = (MMTextView) itemView.findViewById(ViewIds.type_emo);
                Intrinsics.checkExpressionValueIsNotNull(label, "this.type_emo");
                label.setText("EMO ၊");
                label = (MMTextView) itemView.findViewById(ViewIds.type_emo);
                Intrinsics.checkExpressionValueIsNotNull(label, "this.type_emo");
                label.setVisibility(View.VISIBLE);
            } else {
                label = (MMTextView) itemView.findViewById(ViewIds.type_emo);
                Intrinsics.checkExpressionValueIsNotNull(label, "this.type_emo");
                label.setVisibility(View.GONE);
            }

            // Like EMO, the express text ends with the ၊ separator, while the COD and EMS texts do
            // not.
            if (Intrinsics.areEqual(it.getExpress(), Boolean.TRUE)) {
                label = (MMTextView) itemView.findViewById(ViewIds.type_express);
                Intrinsics.checkExpressionValueIsNotNull(label, "this.type_express");
                label.setText("အမြန်ချော ၊");
                label = (MMTextView) itemView.findViewById(ViewIds.type_express);
                Intrinsics.checkExpressionValueIsNotNull(label, "this.type_express");
                visibility = View.VISIBLE;
                label.setVisibility(visibility);
            } else {
                label = (MMTextView) itemView.findViewById(ViewIds.type_express);
                Intrinsics.checkExpressionValueIsNotNull(label, "this.type_express");
                visibility = View.GONE;
                label.setVisibility(visibility);
            }

            return Unit.INSTANCE;
        }
    }

    public BindPostOfficeItem(ActivityNearestPostOffice office) {
        // super(2) gives the Kotlin Lambda base the arity of this two-argument function.
        super(2);
        this.office = office;
    }

    /**
     * The activity that PostOfficeClickListener uses as context to start the detail screen.
     */
    public final ActivityNearestPostOffice office;
}
