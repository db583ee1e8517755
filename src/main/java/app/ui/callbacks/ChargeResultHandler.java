/*
 * Consumes the Retrofit response of a cost calculation and reports it on the activity held by an
 * InternationalFeeLoader. A 200 response makes the total_cost view visible and writes a fixed
 * Myanmar prefix, the cost from the CalculateCostResponse body and the kyats string into it. A 404
 * shows an alert carrying a YesButtonConfigurator built on this handler, and any other code shows
 * an alert with the raw HTTP message.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.view.View;
import android.content.DialogInterface;
import android.widget.TextView;

import app.resources.ViewIds;
import app.model.CalculateCostResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMTextView;

/**
 * Handles the cost-calculation response. The dialog in the loader's resultRef is dismissed first for every
 * status code.
 */
public final class ChargeResultHandler<T> implements Consumer {

	public final InternationalFeeLoader chargeContext;

	@Override
	public void accept(Object value) {
		Response response = (Response) value;
		((DialogInterface) this.chargeContext.resultRef.element).dismiss();
		okhttp3.Response rawResponse = response.raw();
		int statusCode = rawResponse.code();
		// Only exactly 200 counts as success; 201 or 204 fall to the generic alert below.
		if (statusCode != 200) {
			if (statusCode == 404) {
				// The YesButtonConfigurator passed along adds a positive yes button when it is
				// invoked.
				AppHelpers.alert(this.chargeContext.activity, "\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1011\u102c\u1038\u101e\u1031\u102c\u1014\u102d\u102f\u1004\u103a\u1004\u1036\u101e\u102d\u102f\u1037 \u1005\u103b\u1031\u1038\u1014\u103e\u102f\u1014\u103a\u1038\u1010\u103d\u1000\u103a\u1001\u103b\u1000\u103a\u104d \u1019\u101b\u101e\u1031\u1038\u1015\u102b\n", null, new app.ui.callbacks.YesButtonConfigurator(this), 2).show();
			} else {
				AppHelpers.alert(this.chargeContext.activity, "", rawResponse.message(), null, 4).show();
			}
		} else {
			TextView totalCostView = (MMTextView) this.chargeContext.activity.findCachedViewById(ViewIds.total_cost);
			Intrinsics.checkExpressionValueIsNotNull(totalCostView, "total_cost");
			totalCostView.setVisibility(View.VISIBLE);
			MMTextView totalCostText = (MMTextView) this.chargeContext.activity.findCachedViewById(ViewIds.total_cost);
			Intrinsics.checkExpressionValueIsNotNull(totalCostText, "total_cost");
			StringBuilder builder = new StringBuilder().append(AppHelpers.inReadingFont(this.chargeContext.activity, "\u1005\u102f\u1005\u102f\u1015\u1031\u102b\u1004\u103a\u1038\u1000\u103b\u101e\u1004\u1037\u103a\u1004\u103d\u1031 - "));
			Object body = response.body();
			if (body == null) {
				Intrinsics.throwNpe();
			}

			// A cost of 1500 gives the prefix, then 1500, then the kyats string, with no space
			// added; a null body has already thrown above, after total_cost was made visible.
			totalCostText.setText(builder.append(String.valueOf(((CalculateCostResponse) body).getCost())).append(this.chargeContext.activity.getResources().getString(R.string.kyats)).toString());
			AppHelpers.alert(this.chargeContext.activity, "", "", null, 4);
		}

	}

	public ChargeResultHandler(InternationalFeeLoader context) {
		this.chargeContext = context;
	}
}
