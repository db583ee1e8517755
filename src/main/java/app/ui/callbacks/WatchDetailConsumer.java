/*
 * Applies a Retrofit response for a smart envelope detail to SmartEnvelopeWatchDetailActivity. On
 * success it stores the SmartResponse in the activity's detail field and calls showDetail() before
 * switching ll_data and ll_no_data, so the data view is filled before it becomes visible.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import app.resources.ViewIds;
import app.model.SmartResponse;
import kotlin.jvm.internal.Intrinsics;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchDetailActivity;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

/**
 * Shows the detail only when response.raw().code() is 200 and the body is present. Any other value
 * hides ll_data and shows ll_no_data.
 */
public final class WatchDetailConsumer<T> implements Consumer {
  /**
   * Gives access to the activity whose views and detail field this consumer updates.
   */
  public final WatchDetailFetcher holder;

  @Override // Consumer
  public void accept(Object o) {
    Response response = (Response) o;
    if (response.raw().code() == 200) {
      WatchDetailFetcher watchDetailFetcher = this.holder;
      SmartEnvelopeWatchDetailActivity smartEnvelopeWatchDetailActivity = watchDetailFetcher.activity;
      SmartResponse smartResponse = (SmartResponse) response.body();
      if (smartResponse != null) {
        // detail must be set before showDetail(), which takes no arguments and so has to find the
        // response on the activity.
        smartEnvelopeWatchDetailActivity.detail = smartResponse;
        smartEnvelopeWatchDetailActivity.showDetail();
        NestedScrollView nestedScrollView = (NestedScrollView) this.holder.activity.findCachedView(ViewIds.ll_data);
        Intrinsics.checkExpressionValueIsNotNull(nestedScrollView, "ll_data");
        nestedScrollView.setVisibility(View.VISIBLE);
        RelativeLayout relativeLayout = (RelativeLayout) this.holder.activity.findCachedView(ViewIds.ll_no_data);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "ll_no_data");
        relativeLayout.setVisibility(View.GONE);
        return;
      }
      // A 200 reply with a null body throws here without touching either view, so neither ll_data
      // nor ll_no_data changes.
      Intrinsics.throwNpe();
      throw null;
    }
    NestedScrollView nestedScrollView2 = (NestedScrollView) this.holder.activity.findCachedView(ViewIds.ll_data);
    Intrinsics.checkExpressionValueIsNotNull(nestedScrollView2, "ll_data");
    nestedScrollView2.setVisibility(View.GONE);
    RelativeLayout relativeLayout2 = (RelativeLayout) this.holder.activity.findCachedView(ViewIds.ll_no_data);
    Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "ll_no_data");
    relativeLayout2.setVisibility(View.VISIBLE);
  }

  public WatchDetailConsumer(WatchDetailFetcher watchDetailFetcher) {
    this.holder = watchDetailFetcher;
  }
}
