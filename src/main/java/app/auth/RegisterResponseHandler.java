/*
 * Success consumer for the registration request, subscribed by RegisterRequestFunction, which also
 * supplies the activity and the phone reference. A 200 opens VerifyOtpCodeActivity with the phone
 * number and finishes the registration screen. On 402 and 422 it reads the JSON error body and
 * shows the first phone_number error, or failing that the first password error, through
 * showErrorDialog. Any other status shows a fixed message, and any thrown exception, checked ones
 * included, leaves accept through rethrow.
 */
package app.auth;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import app.resources.ViewIds;

import okhttp3.ResponseBody;

import com.github.ybq.android.spinkit.SpinKitView;

import org.json.JSONObject;

import cybelor.com.myanmarpost.auth.RegisterActivity;
import cybelor.com.myanmarpost.auth.VerifyOtpCodeActivity;
import retrofit2.Response;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the registration response by HTTP status code. Every branch hides the spinner and shadow
 * overlay first.
 */
public final class RegisterResponseHandler<T> implements Consumer
{
    /**
     * Gives access to activity and phoneRef; the same object is also held by RegisterErrorHandler.
     */
    public final RegisterRequestFunction callbackHolder;

    @Override
    public void accept(Object obj)
    {
        try
        {
            // A non-Response item fails this cast and is rethrown below.
            Response apiresponse = (Response)obj;
            // Set only by the 402 and 422 branches.
            JSONObject jsonobject;
            // Non-200 replies arrive here too because the item is a whole Response; their payload
            // is in errorBody(), not body().
            if(apiresponse.raw().code() == 200)
            {
                ProgressBar spinkitview = (SpinKitView)callbackHolder.activity.getCachedView(ViewIds.spin_kit);
                Intrinsics.checkExpressionValueIsNotNull(spinkitview, "spin_kit");
                spinkitview.setVisibility(View.GONE);
                View view = callbackHolder.activity.getCachedView(ViewIds.shadowView);
                Intrinsics.checkExpressionValueIsNotNull(view, "shadowView");
                view.setVisibility(View.GONE);
                RegisterActivity activity = callbackHolder.activity;
                Intent intent = new Intent(activity, VerifyOtpCodeActivity.class);
                // phoneRef.element is read when the 200 arrives, not when the handler is built.
                // finish() removes the registration screen from the back stack.
                intent.putExtra("phone_no", (String)callbackHolder.phoneRef.element);
                callbackHolder.activity.startActivity(intent);
                callbackHolder.activity.finish();
            } else
            if(apiresponse.raw().code() == 402)
            {
                ProgressBar spinkitview1 = (SpinKitView)callbackHolder.activity.getCachedView(ViewIds.spin_kit);
                Intrinsics.checkExpressionValueIsNotNull(spinkitview1, "spin_kit");
                spinkitview1.setVisibility(View.GONE);
                View view1 = callbackHolder.activity.getCachedView(ViewIds.shadowView);
                Intrinsics.checkExpressionValueIsNotNull(view1, "shadowView");
                view1.setVisibility(View.GONE);
                ResponseBody errorBody = apiresponse.errorBody();
                // A null error body throws NullPointerException, which reaches the outer catch.
                if(errorBody == null)
                {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // OkHttp's string() drains the body and can be read only once, so the text is
                // parsed straight away.
                jsonobject = new JSONObject(errorBody.string());
                // Show the phone number error, or the password error when there is none
                try
                {
                    // If message, phone_number or its element 0 is missing, a JSONException is
                    // thrown and the catch shows the first password error instead.
                    Object obj1 = jsonobject.getJSONObject("message").getJSONArray("phone_number").get(0);
                    // An empty first entry shows no dialog and skips the password fallback.
                    if(obj1.toString().length() > 0)
                    {
                        RegisterActivity.showErrorDialog(callbackHolder.activity, obj1.toString());
                    }
                }
                catch(Exception e)
                {
                    // If password is missing too, the JSONException from this line leaves through
                    // the outer catch and rethrow.
                    RegisterActivity.showErrorDialog(callbackHolder.activity, jsonobject.getJSONObject("message").getJSONArray("password").get(0).toString());
                }
            } else
            if(apiresponse.raw().code() == 422){
                ProgressBar spinKitView = (SpinKitView) this.callbackHolder.activity.getCachedView(
                        ViewIds.spin_kit);
                Intrinsics.checkExpressionValueIsNotNull(spinKitView, "spin_kit");
                spinKitView.setVisibility(View.GONE);
                View view = this.callbackHolder.activity.getCachedView(ViewIds.shadowView);
                Intrinsics.checkExpressionValueIsNotNull(view, "shadowView");
                view.setVisibility(View.GONE);
                ResponseBody errorBody = apiresponse.errorBody();
                if(errorBody == null){
                    Intrinsics.throwNpe();
                    throw null;
                }

                // Same parsing and lookup order as the 402 branch: phone_number first, then
                // password.
                jsonobject = new JSONObject(errorBody.string());
                try
                {
                    Object obj1 = jsonobject.getJSONObject("message").getJSONArray("phone_number").get(0);
                    if(obj1.toString().length() > 0)
                    {
                        RegisterActivity.showErrorDialog(callbackHolder.activity, obj1.toString());
                    }
                }
                catch(Exception e)
                {
                    RegisterActivity.showErrorDialog(callbackHolder.activity, jsonobject.getJSONObject("message").getJSONArray("password").get(0).toString());
                }
            } else
            {
                ProgressBar spinkitview2 = (SpinKitView)callbackHolder.activity.getCachedView(ViewIds.spin_kit);
                Intrinsics.checkExpressionValueIsNotNull(spinkitview2, "spin_kit");
                spinkitview2.setVisibility(View.GONE);
                View view2 = callbackHolder.activity.getCachedView(ViewIds.shadowView);
                Intrinsics.checkExpressionValueIsNotNull(view2, "shadowView");
                view2.setVisibility(View.GONE);
                // Statuses other than 200, 402 and 422 use this fixed text, leave the body unread,
                // and go through showTrackingNotFoundDialog rather than showErrorDialog.
                RegisterActivity.showTrackingNotFoundDialog(callbackHolder.activity, "These credentials do not match our records.");
            }
        }
        catch(Throwable thrown)
        {
            // rethrow never returns; the throw only ends this path for flow analysis.
            throw rethrow(thrown);
        }
    }

    public RegisterResponseHandler(RegisterRequestFunction registerrequestfunction)
    {
        callbackHolder = registerrequestfunction;
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E
    {
        // E is erased, so the cast does nothing at runtime and the original Throwable propagates.
        throw (E) thrown;
    }
}
