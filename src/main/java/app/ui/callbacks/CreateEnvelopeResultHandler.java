/*
 * Handles the create-envelope response. It always dismisses the progress dialog first. On HTTP 200
 * it shows the tracking code and product name in a success dialog; on other statuses it parses the
 * error body as JSON and shows its "message" field in a not-found dialog. Exceptions thrown while
 * reading or parsing leave unchanged through rethrow.
 */
package app.ui.callbacks;

import okhttp3.ResponseBody;
import android.content.DialogInterface;

import org.json.JSONObject;

import app.model.SmartEnvelopeResponse;
import kotlin.jvm.internal.Intrinsics;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeCreateActivity;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class CreateEnvelopeResultHandler<T> implements Consumer {
  public final CreateEnvelopeAction action;

  public CreateEnvelopeResultHandler(CreateEnvelopeAction action) {
    this.action = action;
  }

  @Override
  public void accept(Object o) {
    try {
      Response resource = (Response) o;
      ((DialogInterface)action.dataRef.element).dismiss();
      if (resource.raw().code() == 200) {
        String msg = ((SmartEnvelopeResponse) resource.body()).getTrackingcode();
        String msg1 = ((SmartEnvelopeResponse) resource.body()).getProduct().getName_mm();
        SmartEnvelopeCreateActivity.showSmartEnvelopeDialog(action.activity, msg, msg1);
      } else {
        ResponseBody errorBody = resource.errorBody();
        // errorBody().string() consumes the stream, so the body can be read only once.
        String msg2 = errorBody != null ? errorBody.string() : null;
        if (msg2 != null) {
          JSONObject errMsg = new JSONObject(msg2);
          // If there is no error body or no "message" key, nothing is shown beyond closing the
          // dialog.
          if (errMsg.has("message")) {
            Throwable msg3 = new Throwable(errMsg.getString("message"));
            SmartEnvelopeCreateActivity createActivity = action.activity;
            String message = errMsg.getString("message");
            Intrinsics.checkExpressionValueIsNotNull(message, "message.getString(\"message\")");
            SmartEnvelopeCreateActivity.showNotFoundDialog(createActivity, message);
          }
        }
      }
    } catch (Throwable thrown) {
      // Letting checked exceptions such as JSONException or IOException escape accept hands them
      // to RxJava, which treats a throwing onNext consumer as an error.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
