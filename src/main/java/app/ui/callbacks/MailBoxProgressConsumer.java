/*
 * Shows a PoStateResponse on PendingMailBoxActivity's progress screen. On HTTP 200 it writes
 * finish_percentages followed by "% Complete" into a text view. It shows a check image for each of
 * the three step flags that is true, and colours the 25, 50, 75 and 100 percent boxes with
 * extract_color up to the reported stage. It only shows or colours views and never hides or resets
 * them, so a later, lower value leaves earlier marks in place. A value between stages, such as 60,
 * colours no box.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;

import app.resources.ViewIds;
import app.model.PoStateResponse;
import app.util.AppUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMTextView;
import retrofit2.Response;

/**
 * The owner's activity field gives the activity whose cached views are looked up and changed.
 */
public final class MailBoxProgressConsumer<T> implements Consumer {
    public final PendingMailBoxLoader owner;

    @Override
    public void accept(Object t) {
        Response it = (Response) t;
        // only a value of 200 in it.raw().code() touches the views; any other value leaves the screen
        // as it was
        if (it.raw().code() == 200) {
            MMTextView mMTextView = (MMTextView) this.owner.activity.findCachedViewById(ViewIds.complete_percent_text);
            StringBuilder stringBuilder = AppUtils.newEmptyBuilder(mMTextView, "complete_percent_text");
            Object obj = it.body();
            // a null body throws instead of updating, and every later read of it.body() repeats
            // this check
            if (obj == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // finish_percentages is a String here; for example, "50" displays "50% Complete".
            mMTextView.setText(stringBuilder.append(((PoStateResponse) obj).getFinish_percentages()).append("% Complete").toString());
            Object obj2 = it.body();
            if (obj2 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (((PoStateResponse) obj2).getSteps().getPaper_work_checking()) {
                ImageView imageView = (ImageView) this.owner.activity.findCachedViewById(ViewIds.paper_right);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "paper_right");
                imageView.setVisibility(View.VISIBLE);
            }
            Object obj3 = it.body();
            if (obj3 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (((PoStateResponse) obj3).getSteps().getConnection_checking()) {
                ImageView imageView2 = (ImageView) this.owner.activity.findCachedViewById(ViewIds.job_right);
                Intrinsics.checkExpressionValueIsNotNull(imageView2, "job_right");
                imageView2.setVisibility(View.VISIBLE);
            }
            Object obj4 = it.body();
            if (obj4 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (((PoStateResponse) obj4).getSteps().getLocation_checking()) {
                ImageView imageView3 = (ImageView) this.owner.activity.findCachedViewById(ViewIds.company_position_right);
                Intrinsics.checkExpressionValueIsNotNull(imageView3, "company_position_right");
                imageView3.setVisibility(View.VISIBLE);
            }
            Object obj5 = it.body();
            if (obj5 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (Integer.parseInt(((PoStateResponse) obj5).getFinish_percentages()) == 25) {
                View percent25View = this.owner.activity.findCachedViewById(ViewIds.percent_25);
                AppUtils.setPendingBoxBackground(this.owner.activity, R.color.extract_color, percent25View);
            }
            Object obj6 = it.body();
            if (obj6 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (Integer.parseInt(((PoStateResponse) obj6).getFinish_percentages()) > 25) {
                Object obj7 = it.body();
                if (obj7 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (Integer.parseInt(((PoStateResponse) obj7).getFinish_percentages()) == 50) {
                    View percent25View = this.owner.activity.findCachedViewById(ViewIds.percent_25);
                    AppUtils.setPendingBoxBackground(this.owner.activity, R.color.extract_color, percent25View);
                    View percent50View = this.owner.activity.findCachedViewById(ViewIds.percent_50);
                    AppUtils.setPendingBoxBackground(this.owner.activity, R.color.extract_color, percent50View);
                }
            }
            Object obj8 = it.body();
            if (obj8 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (Integer.parseInt(((PoStateResponse) obj8).getFinish_percentages()) > 50) {
                Object obj9 = it.body();
                if (obj9 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (Integer.parseInt(((PoStateResponse) obj9).getFinish_percentages()) == 75) {
                    View percent25View = this.owner.activity.findCachedViewById(ViewIds.percent_25);
                    AppUtils.setPendingBoxBackground(this.owner.activity, R.color.extract_color, percent25View);
                    View percent50View = this.owner.activity.findCachedViewById(ViewIds.percent_50);
                    AppUtils.setPendingBoxBackground(this.owner.activity, R.color.extract_color, percent50View);
                    View percent75View = this.owner.activity.findCachedViewById(ViewIds.percent_75);
                    AppUtils.setPendingBoxBackground(this.owner.activity, R.color.extract_color, percent75View);
                }
            }
            Object obj10 = it.body();
            if (obj10 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (Integer.parseInt(((PoStateResponse) obj10).getFinish_percentages()) > 50) {
                Object obj11 = it.body();
                if (obj11 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (Integer.parseInt(((PoStateResponse) obj11).getFinish_percentages()) == 100) {
                    View percent25View = this.owner.activity.findCachedViewById(ViewIds.percent_25);
                    AppUtils.setPendingBoxBackground(this.owner.activity, R.color.extract_color, percent25View);
                    View percent50View = this.owner.activity.findCachedViewById(ViewIds.percent_50);
                    AppUtils.setPendingBoxBackground(this.owner.activity, R.color.extract_color, percent50View);
                    View percent75View = this.owner.activity.findCachedViewById(ViewIds.percent_75);
                    AppUtils.setPendingBoxBackground(this.owner.activity, R.color.extract_color, percent75View);
                    View percent100View = this.owner.activity.findCachedViewById(ViewIds.percent_100);
                    AppUtils.setPendingBoxBackground(this.owner.activity, R.color.extract_color, percent100View);
                }
            }
        }
    }

    /**
     * The owner is kept so accept can reach the activity when the response arrives.
     */
    public MailBoxProgressConsumer(PendingMailBoxLoader owner) {
        this.owner = owner;
    }
}
