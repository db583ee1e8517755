/*
 * Shows one mail box entry and sets its look from the "mail_type" intent extra. Each of the four
 * recognised values sets whether extract_state_layout is visible, the background colour of
 * sender_bg_layout, and which of the getting_noti and request_noti buttons is shown. After that it
 * starts a MailBoxFetcher request with the stored token and attaches MailBoxNotiClickListener to
 * both buttons, with codes 0 and 1. Views are found through findCachedView, which keeps each found
 * view in viewCache so later lookups of the same id skip findViewById.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import app.resources.ViewIds;
import app.ui.callbacks.MailBoxFetcher;
import app.util.Storage;

import androidx.appcompat.app.AppCompatActivity;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;
import io.reactivex.disposables.CompositeDisposable;

public final class MailBoxDetailActivity extends AppCompatActivity {
    /**
     * Read from the "mail_type" extra in onCreate. It is null when the extra is absent, and then
     * no branch below matches.
     */
    public String mailType;
    /**
     * Read from the "po_id" extra. It falls back to 0 when the extra is missing.
     */
    public int poId;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Maps a view id to its found View. It is created on the first lookup, not at construction.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_box_detail);

        mailType = getIntent().getStringExtra("mail_type");
        // String.valueOf logs "null" for a missing extra instead of throwing.
        Log.d("Mail_Type", String.valueOf(mailType));
        // The same fallback applies when the intent carries "po_id" as another type. getIntExtra
        // then returns 0.
        poId = getIntent().getIntExtra("po_id", 0);

        // Intrinsics.areEqual is null-safe equality. A null or unknown mailType matches no branch,
        // so the layout keeps the visibilities and colours from its XML.
        if (Intrinsics.areEqual(mailType, "to-arrive")) {
            LinearLayout extract_state_layout = (LinearLayout) findCachedView(ViewIds.extract_state_layout);
            // Throws with the given name if the layout has no such view. This stops the screen
            // here instead of failing later on a null.
            Intrinsics.checkExpressionValueIsNotNull(extract_state_layout, "extract_state_layout");
            extract_state_layout.setVisibility(View.GONE);
            ((LinearLayout) findCachedView(ViewIds.sender_bg_layout)).setBackgroundColor(getResources().getColor(R.color.to_arrive_background));

            MMButton getting_noti = (MMButton) findCachedView(ViewIds.getting_noti);
            Intrinsics.checkExpressionValueIsNotNull(getting_noti, "getting_noti");
            getting_noti.setVisibility(View.VISIBLE);

            MMButton request_noti = (MMButton) findCachedView(ViewIds.request_noti);
            Intrinsics.checkExpressionValueIsNotNull(request_noti, "request_noti");
            request_noti.setVisibility(View.GONE);

            LinearLayout extract_state_layout1 = (LinearLayout) findCachedView(ViewIds.extract_state_layout);
            Intrinsics.checkExpressionValueIsNotNull(extract_state_layout1, "extract_state_layout");
            extract_state_layout1.setVisibility(View.GONE);

        } else if (Intrinsics.areEqual(mailType, "arrived")) {
            // For "arrived", request_noti is the only visible button and the extract layout stays
            // hidden.
            LinearLayout extract_state_layout = (LinearLayout) findCachedView(ViewIds.extract_state_layout);
            Intrinsics.checkExpressionValueIsNotNull(extract_state_layout, "extract_state_layout");
            extract_state_layout.setVisibility(View.GONE);
            ((LinearLayout) findCachedView(ViewIds.sender_bg_layout)).setBackgroundColor(getResources().getColor(R.color.arrive_background));

            MMButton getting_noti = (MMButton) findCachedView(ViewIds.getting_noti);
            Intrinsics.checkExpressionValueIsNotNull(getting_noti, "getting_noti");
            getting_noti.setVisibility(View.GONE);

            MMButton request_noti = (MMButton) findCachedView(ViewIds.request_noti);
            Intrinsics.checkExpressionValueIsNotNull(request_noti, "request_noti");
            request_noti.setVisibility(View.VISIBLE);

            LinearLayout extract_state_layout1 = (LinearLayout) findCachedView(ViewIds.extract_state_layout);
            Intrinsics.checkExpressionValueIsNotNull(extract_state_layout1, "extract_state_layout");
            extract_state_layout1.setVisibility(View.GONE);

        } else if (Intrinsics.areEqual(mailType, "take-out")) {
            // "take-out" is the only branch that shows extract_state_layout, and it hides both
            // notification buttons.
            LinearLayout extract_state_layout = (LinearLayout) findCachedView(ViewIds.extract_state_layout);
            Intrinsics.checkExpressionValueIsNotNull(extract_state_layout, "extract_state_layout");
            extract_state_layout.setVisibility(View.VISIBLE);
            ((LinearLayout) findCachedView(ViewIds.sender_bg_layout)).setBackgroundColor(getResources().getColor(R.color.extract_background));

            MMButton getting_noti = (MMButton) findCachedView(ViewIds.getting_noti);
            Intrinsics.checkExpressionValueIsNotNull(getting_noti, "getting_noti");
            getting_noti.setVisibility(View.GONE);

            MMButton request_noti = (MMButton) findCachedView(ViewIds.request_noti);
            Intrinsics.checkExpressionValueIsNotNull(request_noti, "request_noti");
            request_noti.setVisibility(View.GONE);

            LinearLayout extract_state_layout1 = (LinearLayout) findCachedView(ViewIds.extract_state_layout);
            Intrinsics.checkExpressionValueIsNotNull(extract_state_layout1, "extract_state_layout");
            extract_state_layout1.setVisibility(View.VISIBLE);


        } else if (Intrinsics.areEqual(mailType, "send")) {
            // "send" shows the same buttons as "to-arrive" (getting_noti visible, request_noti
            // gone). Only the background colour differs.
            LinearLayout extract_state_layout = (LinearLayout) findCachedView(ViewIds.extract_state_layout);
            Intrinsics.checkExpressionValueIsNotNull(extract_state_layout, "extract_state_layout");
            extract_state_layout.setVisibility(View.GONE);
            ((LinearLayout) findCachedView(ViewIds.sender_bg_layout)).setBackgroundColor(getResources().getColor(R.color.sent_background));

            MMButton getting_noti = (MMButton) findCachedView(ViewIds.getting_noti);
            Intrinsics.checkExpressionValueIsNotNull(getting_noti, "getting_noti");
            getting_noti.setVisibility(View.VISIBLE);

            MMButton request_noti = (MMButton) findCachedView(ViewIds.request_noti);
            Intrinsics.checkExpressionValueIsNotNull(request_noti, "request_noti");
            request_noti.setVisibility(View.GONE);

            LinearLayout extract_state_layout1 = (LinearLayout) findCachedView(ViewIds.extract_state_layout);
            Intrinsics.checkExpressionValueIsNotNull(extract_state_layout1, "extract_state_layout");
            extract_state_layout1.setVisibility(View.GONE);
        }

        // The token is read once here and handed to MailBoxFetcher. A token stored later does not
        // reach this request.
        Storage storage = Storage.make(this);
        Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(this)");
        // The request starts before the click listeners are attached, so it runs whatever branch
        // was taken above.
        AppHelpers.runRequest(this, null, new MailBoxFetcher(this, storage.getToken()), 1);

        ((MMButton) findCachedView(ViewIds.getting_noti)).setOnClickListener(new MailBoxNotiClickListener(0, this));
        ((MMButton) findCachedView(ViewIds.request_noti)).setOnClickListener(new MailBoxNotiClickListener(1, this));
    }

    /**
     * Returns the cached view for viewId or looks it up and stores it. A null from findViewById is
     * stored as well. Because get then returns null again, a missing id is searched for on every
     * call instead of staying cached.
     */
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    /** The same cached lookup, as SenderDetailsHandler calls it. */
    public View findCachedViewById(int viewId) {
        return findCachedView(viewId);
    }

}
