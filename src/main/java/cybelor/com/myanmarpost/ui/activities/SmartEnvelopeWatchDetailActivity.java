/*
 * Shows one watched envelope's detail and runs the delete of its watch. onCreate settles the
 * static envelopeId and subscriptionId, wires the back and delete icons, and runs
 * WatchDetailFetcher through AppHelpers.runRequest with the stored token. showDetail later fills
 * the screen from detail, so detail must be set before it runs. confirmDelete hands its confirm
 * button to DeleteWatchClickListener. startDelete swaps the delete icon for its loading indicator
 * and runs DeleteEnvelopeAction, and hideDeleteIndicators and showDeleteIcon are the static
 * helpers that set those two icons. Every view lookup goes through findCachedView.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import app.model.Point;
import app.model.SmartResponse;
import app.resources.ViewIds;
import app.ui.callbacks.DeleteEnvelopeAction;
import app.ui.callbacks.DeleteWatchClickListener;
import app.ui.callbacks.WatchDetailFetcher;
import app.util.Storage;
import app.util.AppUtils;
import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMTextView;
import kotlin.jvm.internal.Ref;
import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One watched smart envelope: its label, the steps it has passed and its transactions, with a
 * delete. It is opened from the list (selectedId) or from a push notification (envelopeId, extra
 * "type" 1); the fetch, the delete and the list's removal event all use envelopeId.
 */
public final class SmartEnvelopeWatchDetailActivity extends AppCompatActivity {
    /**
     * Static, so it outlives the activity. When it is null, onCreate leaves envelopeId with
     * whatever static value it already holds.
     */
    public static Integer selectedId;
    public static int envelopeId;
    /**
     * Always equal to envelopeId once onCreate has run.
     */
    public static int subscriptionId;
    /**
     * STEPS and CHECKS are paired by index: entry i is the title and the check of point i, so at
     * most six points are shown.
     */
    public static final int[] STEPS = {ViewIds.tv1, ViewIds.tv2, ViewIds.tv3, ViewIds.tv4, ViewIds.tv5, ViewIds.tv6};
    public static final int[] CHECKS = {ViewIds.check1, ViewIds.check2, ViewIds.check3, ViewIds.check4, ViewIds.check5, ViewIds.check6};
    /**
     * Holds one entry fewer than STEPS, so showDetail colours DONE_VIEWS[i] only for i from 0 to
     * 4.
     */
    public static final int[] DONE_VIEWS = {ViewIds.done_view1, ViewIds.done_view2, ViewIds.done_view3, ViewIds.done_view4, ViewIds.done_view5};
    /**
     * Disposed in onDestroy before the activity is torn down.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Read by showDetail without a null check, so calling showDetail before this is assigned
     * throws.
     */
    public SmartResponse detail;
    /**
     * Created on the first lookup. A null result is stored too and is looked up again on the next
     * call.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_envelope_watch_detail);
        // An intent without "type" 1 takes the list's selectedId. With "type" 1, or with no
        // selection, envelopeId keeps its current static value.
        if (getIntent().getIntExtra("type", 0) != 1 && selectedId != null) {
            envelopeId = selectedId;
        }
        subscriptionId = envelopeId;
        // The token is wrapped in a Ref holder, which is the form WatchDetailFetcher takes.
        Ref.ObjectRef<String> tokenRef = new Ref.ObjectRef<>();
        tokenRef.element = Storage.make(this).getToken();
        findCachedView(ViewIds.back).setOnClickListener(view -> finish());
        findCachedView(ViewIds.smart_icon_delete).setOnClickListener(view -> confirmDelete());
        // The detail fetch starts only after the views and listeners are in place.
        AppHelpers.runRequest(this, null, new WatchDetailFetcher(this, tokenRef), 1);
    }

    public void confirmDelete() {
        // The dialog reuses the not_found_trackingcode_layout layout, with its label replaced by
        // the confirmation question.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.not_found_trackingcode_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        // show() runs before the buttons are wired because the cancel listener and
        // DeleteWatchClickListener both need the shown dialog.
        AlertDialog dialog = builder.show();
        ((MMTextView) dialogView.findViewById(ViewIds.text_label)).setText(AppHelpers.inReadingFont(this, "ဖျက်မှာ သေချာပါသလား။"));
        dialogView.findViewById(ViewIds.cancel).setOnClickListener(view -> dialog.dismiss());
        dialogView.findViewById(ViewIds.no_ok).setOnClickListener(new DeleteWatchClickListener(this, dialog));
    }

    /** Label fields, then the steps up to the current point ticked and coloured, then the transactions. */
    public void showDetail() {
        ((TextView) findCachedView(ViewIds.trackingCode)).setText(detail.getLabelData().getTrackingCode());
        ((TextView) findCachedView(ViewIds.parcel_type)).setText(detail.getLabelData().getItemType());
        ((TextView) findCachedView(ViewIds.service_type)).setText(detail.getLabelData().getServiceType());
        ((TextView) findCachedView(ViewIds.destPostCode)).setText(detail.getLabelData().getDeliveryDepartment());
        List<Point> points = detail.getPoints();
        // Takes the last point flagged as current. It stays -1 when no point is flagged, and then
        // no step is checked and every title gets sent_color.
        int current = -1;
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).getCurrentPoint()) {
                current = i;
            }
        }
        // Example: with 4 points and index 2 current, steps 0 to 2 are checked and black and step
        // 3 is in sent_color. DONE_VIEWS 0 and 1 get arrive_track and 2 and 3 get sent_color,
        // while tv5, tv6 and their checks are hidden.
        for (int i = 0; i < STEPS.length; i++) {
            TextView title = (TextView) findCachedView(STEPS[i]);
            RadioButton check = (RadioButton) findCachedView(CHECKS[i]);
            // Steps past the last point are hidden, and their DONE_VIEWS entry is left untouched.
            if (i >= points.size()) {
                title.setVisibility(View.GONE);
                check.setVisibility(View.GONE);
                continue;
            }
            title.setText(points.get(i).getTitle());
            // The current step and every step before it count as passed.
            check.setChecked(i <= current);
            AppUtils.setWatchTextColor(this, i <= current ? R.color.black : R.color.sent_color, title);
            if (i < DONE_VIEWS.length) {
                AppUtils.setWatchBackground(this, i < current ? R.color.arrive_track : R.color.sent_color, findCachedView(DONE_VIEWS[i]));
            }
        }
        // v5 stays visible only when there are six or more points.
        if (points.size() <= 5) {
            findCachedView(ViewIds.v5).setVisibility(View.GONE);
        }
        AppHelpers.bindList((RecyclerView) findCachedView(ViewIds.transaction_recycler_list), detail.getTransactions(),
                R.layout.transation_layout, TransactionRowBinder.INSTANCE);
    }

    /**
     * The delete icon is hidden and the loading indicator shown before the request starts, so the
     * icon cannot be pressed again while the delete runs.
     */
    public static void startDelete(SmartEnvelopeWatchDetailActivity activity) {
        activity.findCachedView(ViewIds.smart_icon_delete).setVisibility(View.GONE);
        activity.findCachedView(ViewIds.smart_icon_deleteloading).setVisibility(View.VISIBLE);
        Ref.ObjectRef<String> tokenRef = new Ref.ObjectRef<>();
        tokenRef.element = Storage.make(activity).getToken();
        AppHelpers.runRequest(activity, null, new DeleteEnvelopeAction(activity, tokenRef), 1);
    }

    /**
     * Hides both the delete icon and its loading indicator.
     */
    public static void hideDeleteIndicators(SmartEnvelopeWatchDetailActivity activity) {
        activity.findCachedView(ViewIds.smart_icon_delete).setVisibility(View.GONE);
        activity.findCachedView(ViewIds.smart_icon_deleteloading).setVisibility(View.GONE);
    }

    /**
     * The reverse of startDelete's swap: the loading indicator goes and the delete icon returns.
     */
    public static void showDeleteIcon(SmartEnvelopeWatchDetailActivity activity) {
        activity.findCachedView(ViewIds.smart_icon_deleteloading).setVisibility(View.GONE);
        activity.findCachedView(ViewIds.smart_icon_delete).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The same cached lookup under a second name.
     */
    public View findCachedViewById(int id) {
        return findCachedView(id);
    }
}
