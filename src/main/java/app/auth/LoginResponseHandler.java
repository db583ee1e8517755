/*
 * Success consumer for the login request that branches on the HTTP status of the raw Retrofit
 * Response. On 200 with a body it stores the token and the user JSON in Storage, then opens
 * MainActivity and finishes the login screen. On 402 or 422 it parses the JSON error body and
 * shows the first phone_number message, falling back to the first password message. Any other
 * status shows a fixed credentials message. Every branch first hides the spin_kit spinner and the
 * shadowView overlay on the LoginRequest's this$0 activity.
 */
package app.auth;

import app.util.AppHelpers;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import app.resources.ViewIds;
import app.model.AuthResponse;
import app.util.Storage;

import okhttp3.ResponseBody;

import com.github.ybq.android.spinkit.SpinKitView;

import org.json.JSONObject;

import cybelor.com.myanmarpost.MainActivity;
import cybelor.com.myanmarpost.auth.LoginActivity;
import com.google.gson.Gson;
import retrofit2.Response;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Raw Consumer, so accept takes Object and casts it to Response; any other item fails the cast and
 * is rethrown.
 */
public final class LoginResponseHandler<T> implements Consumer {
  /**
   * Supplies the activity as this$0; every view lookup, dialog and navigation below goes through
   * it.
   */
  public final LoginActivity.LoginRequest activityHolder;

  @Override
  public void accept(Object obj) {
    try {
      Response apiResponse = (Response)obj;
      // Because the item is a whole Response, non-200 statuses also reach this method, and their
      // payload is read from errorBody() rather than body().
      int statusCode = apiResponse.raw().code();
      if (statusCode == 200) {
        ProgressBar spinKitView = (SpinKitView)this.activityHolder.this$0.findCachedViewById(
                ViewIds.spin_kit);
        Intrinsics.checkExpressionValueIsNotNull(spinKitView, "spin_kit");
        spinKitView.setVisibility(View.GONE);
        View view = this.activityHolder.this$0.findCachedViewById(ViewIds.shadowView);
        Intrinsics.checkExpressionValueIsNotNull(view, "shadowView");
        view.setVisibility(View.GONE);
        // A 200 with no body does not log in; it logs apiResponse.raw().message() and shows it in a
        // dialog instead.
        if (apiResponse.body() != null) {
          Log.d("Success", "Successful");
          // The token is written under _token here, then written again with the user through a
          // second Storage.make call on the activity itself.
          Storage storage = Storage.make(this.activityHolder.this$0.getApplicationContext());
          Intrinsics.checkExpressionValueIsNotNull(storage, "storage");
          AuthResponse authResponse = (AuthResponse)apiResponse.body();
          // body() is read again after the check above; this guard throws NullPointerException if
          // it is null.
          if (authResponse == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          String token = authResponse.getToken();
          storage.prefs.putString("_token", token);
          AuthResponse loginResponse = (AuthResponse)apiResponse.body();
          if (loginResponse == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          // Store the logged-in user and token
          LoginActivity activity = this.activityHolder.this$0;
          Storage loginStorage = Storage.make(activity);
          // Gson turns the user object into one JSON string so it fits in a single string
          // preference.
          String user = new Gson().toJson(loginResponse.getUser());
          loginStorage.prefs.putString("_LOGINUSER", user);
          loginStorage.prefs.putString("_LOGIN", loginResponse.getToken());
          Intent intent = new Intent(activity, MainActivity.class);
          intent.putExtra("signal", 0);
          // FLAG_ACTIVITY_CLEAR_TOP drops activities above an existing
          // MainActivity. With finish() below, the login screen leaves the back stack.
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          this.activityHolder.this$0.startActivity(intent);
          this.activityHolder.this$0.finish();
        } else {
          // message() is the HTTP reason phrase of the raw response, logged and then shown as the
          // dialog text.
          Log.e("ItMessage", apiResponse.raw().message());
          AppHelpers.alert(this.activityHolder.this$0, "", apiResponse.raw().message(), null, 4).show();
        }
      } else if (statusCode == 402) {
        ProgressBar spinKitView = (SpinKitView)this.activityHolder.this$0.findCachedViewById(
                ViewIds.spin_kit);
        Intrinsics.checkExpressionValueIsNotNull(spinKitView, "spin_kit");
        spinKitView.setVisibility(View.GONE);
        View view = this.activityHolder.this$0.findCachedViewById(
                ViewIds.shadowView);
        Intrinsics.checkExpressionValueIsNotNull(view, "shadowView");
        view.setVisibility(View.GONE);
        ResponseBody responseBody = apiResponse.errorBody();
        // A missing error body throws NullPointerException, which reaches the outer catch and is
        // rethrown.
        if (responseBody == null) {
          Intrinsics.throwNpe();
          throw null;
        }

        // OkHttp's string() drains the body and can only be read once, so the text is kept and
        // parsed right away.
        String string = responseBody.string();
        JSONObject jSONObject = new JSONObject(string);

        // Show the phone number error, or the password error when there is none
        try {
          // For {"message":{"phone_number":["Not found"]}} the dialog shows Not found; if message,
          // phone_number or element 0 is missing, a JSONException moves control to the password
          // lookup.
          Object obj2 = jSONObject.getJSONObject("message").getJSONArray("phone_number").get(0);

          // An empty first phone_number entry shows no dialog and does not fall back to password.
          if (obj2.toString().length() > 0) {
            LoginActivity.showNotFoundDialog(this.activityHolder.this$0, obj2.toString());
          }
        } catch (Exception e1) {
          LoginActivity activity = this.activityHolder.this$0;
          // If password is missing as well, this line throws and the exception leaves through the
          // outer catch.
          String password = jSONObject.getJSONObject("message").getJSONArray("password").get(0).toString();
          LoginActivity.showNotFoundDialog(activity, password);
        }

      }

      else if(statusCode == 422){
          ProgressBar spinKitView = (SpinKitView) this.activityHolder.this$0.findCachedViewById(
                  ViewIds.spin_kit);
          Intrinsics.checkExpressionValueIsNotNull(spinKitView, "spin_kit");
          spinKitView.setVisibility(View.GONE);
          View shadowView = this.activityHolder.this$0.findCachedViewById(
                  ViewIds.shadowView);
          Intrinsics.checkExpressionValueIsNotNull(shadowView, "shadowView");
          shadowView.setVisibility(View.GONE);
          ResponseBody body = apiResponse.errorBody();
          if(body == null){
              Intrinsics.throwNpe();
              throw null;
          }

          String bodyStr = body.string();
          JSONObject errorJsonObject = new JSONObject(bodyStr);

          try {
              // Same lookup order as the 402 branch: phone_number first, then password in the
              // catch.
              Object obj1 = errorJsonObject.getJSONObject("message").getJSONArray("phone_number").get(0);

              if(obj1.toString().length() > 0){
                  LoginActivity.showNotFoundDialog(activityHolder.this$0, obj1.toString());
              }
          } catch (Exception e2){
              // A missing password array here also throws out through the outer catch.
              Object obj1 = errorJsonObject.getJSONObject("message").getJSONArray("password").get(0);
              LoginActivity.showNotFoundDialog(activityHolder.this$0, obj1.toString());
          }
      }

      else {

        ProgressBar spinKitView = (SpinKitView)this.activityHolder.this$0.findCachedViewById(
                ViewIds.spin_kit);
        Intrinsics.checkExpressionValueIsNotNull(spinKitView, "spin_kit");
        spinKitView.setVisibility(View.GONE);
        View view = this.activityHolder.this$0.findCachedViewById(
                ViewIds.shadowView);
        Intrinsics.checkExpressionValueIsNotNull(view, "shadowView");
        view.setVisibility(View.GONE);
        // Any status other than 200, 402 or 422, for example 401 or 500, shows this fixed text and
        // leaves the body unread.
        LoginActivity.showNotFoundDialog(this.activityHolder.this$0, "These credentials do not match our records.");
      }
    } catch (Throwable thrown) {
      // rethrow never returns; the throw keyword only ends this path for flow analysis, and the
      // original Throwable reaches the Rx pipeline.
      throw rethrow(thrown);
    }
  }

  public LoginResponseHandler(LoginActivity.LoginRequest loginRequest) {
    this.activityHolder = loginRequest;
  }

  // Rethrows checked exceptions unchanged without declaring them
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
    // E is erased at runtime, so the cast does nothing and the original Throwable is thrown as is.
    throw (E) thrown;
  }
}
