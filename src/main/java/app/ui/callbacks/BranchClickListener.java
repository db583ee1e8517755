/*
 * Opens the post office detail screen for one branch when its list card is tapped. The branch
 * comes from a shared Ref.ObjectRef that BranchItemBinder fills, and the launching activity is
 * reached through the binder's chain of owners.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import cybelor.com.myanmarpost.model.BranchData;
import cybelor.com.myanmarpost.ui.activities.PostOfficeDetailActivity;

public final class BranchClickListener implements View.OnClickListener {
  /**
   * Holder whose element is the BranchData of the row this listener was attached to; it is set
   * before the listener is created.
   */
  public final Ref.ObjectRef branchRef;
  public final BranchItemBinder parent;

  public BranchClickListener(BranchItemBinder parent, Ref.ObjectRef branchRef) {
    this.parent = parent;
    this.branchRef = branchRef;
  }

  @Override
  public final void onClick(View it) {
    // Walks from the binder to its BranchSearchResultHandler, then to the SearchLoader, then to
    // the activity that starts the next screen.
    Activity activity = parent.parent.owner.activity;
    Context applicationContext = activity.getApplicationContext();
    Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
    activity.startActivity(PostOfficeDetailActivity.createIntent(applicationContext, (BranchData) branchRef.element));
  }
}
