/*
 * Displays agreement text for UserTermAndConditionActivity, reaching the activity through a
 * TermsAcceptAction. For each AgreementData entry it finds the tv_aggrement view through the
 * activity's viewCache map and sets its text from the entry's HTML body. Every entry writes to the
 * same view, so the last entry's body is what stays, and an empty list leaves the view unchanged.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import app.resources.ViewIds;
import app.model.AgreementData;
import app.model.AgreementResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import cybelor.com.myanmarpost.ui.activities.UserTermAndConditionActivity;
import cybelor.com.myanmarpost.widgets.MMTextView;
import retrofit2.Response;

/**
 * fills the terms text view from an AgreementResponse that came with code 200; any other code shows
 * the connection error
 */
public final class TermsConditionConsumer<T> implements Consumer {
    /**
     * The owner's activity field gives the screen that is updated or alerted.
     */
    public final TermsAcceptAction owner;

    @Override
    public void accept(Object t) {
        Response it = (Response) t;
        // Boxing both sides with equals matches only exactly 200, the same as ==.
        if (Integer.valueOf(it.raw().code()).equals(200)) {
            Object obj = it.body();
            if (obj == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            for (AgreementData agreementData : ((AgreementResponse) obj).getData()) {
                UserTermAndConditionActivity activity = this.owner.activity;
                int tvAggrement = ViewIds.tv_aggrement;
                // look the view up through the activity's view cache, filling it on a miss
                if (activity.viewCache == null) {
                    activity.viewCache = new HashMap<>();
                }
                // The cache is keyed by view id. On a miss it stores the findViewById result,
                // including null, and a stored null is looked up again the next time.
                View view = (View) activity.viewCache.get(tvAggrement);
                if (view == null) {
                    view = activity.findViewById(tvAggrement);
                    activity.viewCache.put(tvAggrement, view);
                }
                // The cast throws ClassCastException if the view has another type; a null view
                // passes the cast and then fails the not-null check.
                TextView mMTextView = (MMTextView) view;
                Intrinsics.checkExpressionValueIsNotNull(mMTextView, "tv_aggrement");
                // A newline is put in front of the body before Html.fromHtml parses it.
                mMTextView.setText(Html.fromHtml("\n" + agreementData.getBody()));
            }
        } else {
            // Any status other than 200 shows this alert and leaves the text as it was.
            AppHelpers.alert(this.owner.activity, "", "Cannot connect to Server", null, 4).show();
        }
    }

    public TermsConditionConsumer(TermsAcceptAction owner) {
        this.owner = owner;
    }
}
