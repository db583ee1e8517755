/*
 * Error consumer for the registration request. It logs the Throwable and shows its localized
 * message through RegisterActivity.showTrackingNotFoundDialog. It then hides the spin_kit spinner
 * and the shadowView overlay of the activity held by the RegisterRequestFunction that subscribed
 * it.
 */
package app.auth;

import app.util.AppUtils;
import android.view.View;
import android.widget.ProgressBar;

import app.resources.ViewIds;

import com.github.ybq.android.spinkit.SpinKitView;

import cybelor.com.myanmarpost.auth.RegisterActivity;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterErrorHandler<T>
    implements Consumer<Throwable>
{
    public final RegisterRequestFunction callbackHolder;

    @Override
    public void accept(Throwable throwable)
    {
        AppUtils.logThrowable(throwable, "it", "Denied");
        RegisterActivity.showTrackingNotFoundDialog(callbackHolder.activity, throwable.getLocalizedMessage());
        ProgressBar spinkitview = (SpinKitView)callbackHolder.activity.getCachedView(ViewIds.spin_kit);
        // Intrinsics throws with the name spin_kit when getCachedView returns null, leaving both
        // views as they were.
        Intrinsics.checkExpressionValueIsNotNull(spinkitview, "spin_kit");
        spinkitview.setVisibility(View.GONE);
        View view = callbackHolder.activity.getCachedView(ViewIds.shadowView);
        Intrinsics.checkExpressionValueIsNotNull(view, "shadowView");
        view.setVisibility(View.GONE);
    }

    public RegisterErrorHandler(RegisterRequestFunction registerrequestfunction)
    {
        callbackHolder = registerrequestfunction;
    }
}
