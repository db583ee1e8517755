/*
 * Writes the agreement text from an API response into the activity's tv_aggrement view. accept
 * casts the emitted value to a Retrofit Response and checks the raw HTTP status. It then walks the
 * AgreementResponse data list and renders each item's body as HTML through Html.fromHtml.
 */
package app.ui.callbacks;

import android.text.Html;
import android.widget.TextView;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

import app.model.AgreementData;
import app.model.AgreementResponse;
import app.resources.ViewIds;
import cybelor.com.myanmarpost.widgets.MMTextView;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class AgreementConsumer<T> implements Consumer {
    public final AgreementLoader owner;

    public AgreementConsumer(AgreementLoader owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        Response response = (Response) obj;
        // Acts only when response.raw().code() is 200. Any other value leaves the view unchanged.
        if (Integer.valueOf(response.raw().code()).equals(200)) {
            Object body = response.body();
            Iterator it = ((AgreementResponse) body).getData().iterator();
            // Every pass writes to the same view, so with items A then B only B's body stays
            // visible. An empty data list leaves the view as it was.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AgreementData agreementData = (AgreementData) it.next();
                TextView tv_aggrement = (MMTextView) this.owner.activity.findCachedViewById(ViewIds.tv_aggrement);
                Intrinsics.checkExpressionValueIsNotNull(tv_aggrement, "tv_aggrement");
                tv_aggrement.setText(Html.fromHtml("\n" + agreementData.getBody()));
            }
        }
    }
}
