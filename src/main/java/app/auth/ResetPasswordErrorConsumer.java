/*
 * Handles a failed new-password request from ResetPasswordRequestAction. It logs the throwable,
 * shows its message through the activity's tracking-code-not-found dialog, then hides the spinner
 * and the shadow overlay. The untyped accept(Object) casts its argument to Throwable, so only
 * errors may be routed here.
 */
package app.auth;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.SpinKitView;

import app.resources.ViewIds;

import cybelor.com.myanmarpost.auth.ForgotPasswordResetActivity;
import io.reactivex.functions.Consumer;

public final class ResetPasswordErrorConsumer<T> implements Consumer {
    public final ResetPasswordRequestAction owner;

    public final void accept(Throwable it) {
        AppUtils.logThrowable(it, "it", "Denied");
        ForgotPasswordResetActivity activity = this.owner.activity;
        // Throwables without a message give null here, and the dialog then shows no text.
        String localizedMessage = it.getLocalizedMessage();
        ForgotPasswordResetActivity.showTrackingCodeNotFoundDialog(activity, localizedMessage);
        // Each lookup must find its view, or the Kotlin null check throws before that view is
        // hidden.
        ProgressBar spinKit = (SpinKitView) this.owner.activity.findCachedViewById(ViewIds.spin_kit);
        Intrinsics.checkExpressionValueIsNotNull(spinKit, "spin_kit");
        spinKit.setVisibility(View.GONE);
        View shadowView = this.owner.activity.findCachedViewById(ViewIds.shadowView);
        Intrinsics.checkExpressionValueIsNotNull(shadowView, "shadowView");
        shadowView.setVisibility(View.GONE);
    }

    @Override
    public void accept(Object it) {
        this.accept((Throwable) it);
    }

    public ResetPasswordErrorConsumer(ResetPasswordRequestAction owner) {
        super();
        this.owner = owner;
    }
}
