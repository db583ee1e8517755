/*
 * When the delete request fails, brings back the delete icon on the watch detail screen and shows
 * a long toast with the delete-failure text over its root layout. The throwable itself is not
 * inspected.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.widget.LinearLayout;

import app.resources.ViewIds;
import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class DeleteErrorHandler<T> implements Consumer {
  public final DeleteEnvelopeAction action;

  public DeleteErrorHandler(DeleteEnvelopeAction action) {
    this.action = action;
  }

  @Override
  public void accept(Object it) {
    SmartEnvelopeWatchDetailActivity.showDeleteIcon(this.action.activity);
    LinearLayout rootview = (LinearLayout)this.action.activity.findCachedViewById(ViewIds.rootview);
    Intrinsics.checkExpressionValueIsNotNull(rootview, "rootview");
    // The message comes from string resources, so it follows the app's locale.
    AppHelpers.longToast(rootview, this.action.activity.getString(R.string.smart_envolp_delete_fail));
  }
}
