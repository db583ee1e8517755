/*
 * Handles the response to a tracking-code lookup made for HomeFragment.TrackRequest. An HTTP 200
 * opens SearchDetailTrackingCodeActivity with an intent built from the response body. Any other
 * status reads the error body as JSON and, when it has a "message" field, shows that text in an
 * alert with an empty title. Checked exceptions from reading or parsing leave accept through
 * sneakyThrow.
 */
package app.home.slider;

import app.util.AppHelpers;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.model.TrackingResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;

import org.json.JSONObject;

import cybelor.com.myanmarpost.ui.activities.SearchDetailTrackingCodeActivity;
import cybelor.com.myanmarpost.ui.home.HomeFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingResultHandler<T> implements Consumer<Response<TrackingResponse>> {

    public final HomeFragment.TrackRequest owner;

    @Override
    public void accept(Response<TrackingResponse> apiResp) {
        try {
            Response<TrackingResponse> response = apiResp;
            if (response.raw().code() == 200) {
                Intent intent = null;
                TrackingResponse resp = response.body();
                Fragment fragment = owner.fragment;
                if (resp != null) {
                    Context context = fragment.getContext();
                    if (context == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    intent = SearchDetailTrackingCodeActivity.createIntent(context, resp);
                }
                fragment.startActivity(intent);
                return;
            }
            String string = null;
            // The error body can be absent; then no JSON is parsed and nothing is shown. Reading
            // it with string() consumes it, so it can be read only once.
            ResponseBody responseBody = response.errorBody();
            JSONObject jSONObject;
            if (responseBody != null) {
                string = responseBody.string();
            }
            // Text that is not a JSON object makes the JSONObject constructor throw a
            // JSONException, which leaves accept through the catch below.
            if (string != null) {
                jSONObject = new JSONObject(string);
            }
            else {
                jSONObject = null;
            }
            // An error body such as {"message":"Invalid code"} shows "Invalid code"; a body
            // without that key shows nothing.
            if (jSONObject != null && jSONObject.has("message")) {
                Object message = jSONObject.getString("message");
                Throwable th = new Throwable((String) message);
                String str = jSONObject.getString("message");
                FragmentActivity activity = owner.fragment.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                AppHelpers.alert(activity, "", str, null).show();
            }
        }
        catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    public TrackingResultHandler(HomeFragment.TrackRequest trackingCodeOwner) {
        this.owner = trackingCodeOwner;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so nothing is checked and the same object is thrown;
        // the RuntimeException return type only lets callers write throw before the call.
        throw (E) thrown;
    }
}
