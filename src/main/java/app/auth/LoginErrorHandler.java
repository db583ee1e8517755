/*
 * Error consumer for the login request. It logs the Throwable that ended the stream and shows its
 * localized message through LoginActivity.showNotFoundDialog. It then hides the spin_kit spinner
 * and the shadowView overlay on the LoginRequest's this$0 activity.
 */
package app.auth;

import app.util.AppUtils;
import android.view.View;
import android.widget.ProgressBar;

import app.resources.ViewIds;

import com.github.ybq.android.spinkit.SpinKitView;

import cybelor.com.myanmarpost.auth.LoginActivity;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoginErrorHandler<T> implements Consumer<Throwable> {
    public final LoginActivity.LoginRequest activityHolder;

    @Override
    public void accept(Throwable throwable) {
        AppUtils.logThrowable(throwable, "it", "Denied");
        LoginActivity.showNotFoundDialog(this.activityHolder.this$0, throwable.getLocalizedMessage());
        ProgressBar spinKitView = (SpinKitView) this.activityHolder.this$0.findCachedViewById(ViewIds.spin_kit);
        // Kotlin's Intrinsics throws with the name spin_kit if findCachedViewById found no view,
        // so in that case the overlay below stays visible.
        Intrinsics.checkExpressionValueIsNotNull(spinKitView, "spin_kit");
        spinKitView.setVisibility(View.GONE);
        View view = this.activityHolder.this$0.findCachedViewById(ViewIds.shadowView);
        Intrinsics.checkExpressionValueIsNotNull(view, "shadowView");
        view.setVisibility(View.GONE);
    }

    public LoginErrorHandler(LoginActivity.LoginRequest activityHolder) {
        this.activityHolder = activityHolder;
    }
}
