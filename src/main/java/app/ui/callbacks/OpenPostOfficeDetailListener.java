/*
 * Click listener that opens PostOfficeDetailActivity for one branch. It uses the intent built by
 * PostOfficeDetailActivity.createIntent from the application context and the BranchData held in
 * postOffice.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import cybelor.com.myanmarpost.model.BranchData;
import cybelor.com.myanmarpost.ui.activities.PostOfficeDetailActivity;

public final class OpenPostOfficeDetailListener implements View.OnClickListener {
    public final PostalCodeRowBinder holder;
    /**
     * A Ref.ObjectRef rather than a plain BranchData, so the element is read at click time;
     * whatever it holds then is the branch that opens, and it must be a BranchData or the cast
     * fails.
     */
    public final Ref.ObjectRef postOffice;

    public OpenPostOfficeDetailListener(PostalCodeRowBinder holder, Ref.ObjectRef postOffice) {
        this.holder = holder;
        this.postOffice = postOffice;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.holder.activity;
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
        activity.startActivity(PostOfficeDetailActivity.createIntent(applicationContext, (BranchData) this.postOffice.element));
    }
}
