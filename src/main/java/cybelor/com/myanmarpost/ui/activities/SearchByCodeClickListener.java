/*
 * One click listener class serves every button of SearchByCodeActivity and picks its behaviour
 * from the action code fixed at construction. target is held as a plain Object and cast to
 * SearchByCodeActivity in each case. Action 1 checks the typed code, attaches a fresh
 * ParcelAdapter over the activity's parcels list to the result RecyclerView, reads the token,
 * shows a progress dialog and runs SearchByCodeRequest. Action 2 hands off to the activity's
 * static scanner launcher.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.anko.AndroidAlertBuilder;

import app.resources.ViewIds;
import app.parcel.ParcelAdapter;
import app.ui.callbacks.SearchByCodeRequest;
import app.util.MessageDialogBuilder;
import app.util.Storage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import cybelor.com.myanmarpost.widgets.MMEditText;

public final class SearchByCodeClickListener implements View.OnClickListener {
    /**
     * A value other than 0, 1 or 2 is accepted here but throws NullPointerException through the
     * default case on the first click.
     */
    public final int action;
    /**
     * Each case casts this to SearchByCodeActivity, so any other type fails with
     * ClassCastException on click.
     */
    public final Object target;

    // 0: back, 1: search by the entered code, 2: scan a barcode
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((SearchByCodeActivity) target).finish();
                return;
            case 1:
                MMEditText codeText = (MMEditText) ((SearchByCodeActivity) target).findCachedViewById(ViewIds.search_tracking_code_text);
                Intrinsics.checkExpressionValueIsNotNull(codeText, "search_tracking_code_text");
                // Empty or whitespace-only text, such as "   ", puts an error on the field and
                // returns before any request. String.valueOf turns a null text into "null", which
                // is not blank.
                if (StringsKt.isBlank(String.valueOf(codeText.getText()))) {
                    MMEditText codeText2 = (MMEditText) ((SearchByCodeActivity) target).findCachedViewById(ViewIds.search_tracking_code_text);
                    Intrinsics.checkExpressionValueIsNotNull(codeText2, "search_tracking_code_text");
                    codeText2.setError("Please fill tracking code to search.");
                    return;
                }
                ((SearchByCodeActivity) target).pendingParcelAdapter = new ParcelAdapter(((SearchByCodeActivity) target).parcels, (SearchByCodeActivity) target, (SearchByCodeActivity) target);
                // A vertical, non-reversed list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager((SearchByCodeActivity) target, LinearLayoutManager.VERTICAL, false);
                ((RecyclerView) ((SearchByCodeActivity) target).findCachedViewById(ViewIds.recycler_parcel_search_list)).setLayoutManager(linearLayoutManager);
                RecyclerView recyclerView = (RecyclerView) ((SearchByCodeActivity) target).findCachedViewById(ViewIds.recycler_parcel_search_list);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_parcel_search_list");
                ParcelAdapter adapter = ((SearchByCodeActivity) target).pendingParcelAdapter;
                // The adapter was assigned just above, so this branch always runs. The exception
                // after it is reached only if the field were null.
                if (adapter != null) {
                    recyclerView.setAdapter(adapter);
                    SearchByCodeActivity activity = (SearchByCodeActivity) target;
                    Storage storage = Storage.make(activity);
                    Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(this)");
                    String token = storage.getToken();
                    Ref.ObjectRef codeRef = new Ref.ObjectRef<>();
                    MMEditText trackingCodeText = (MMEditText) activity.findCachedViewById(ViewIds.search_tracking_code_text);
                    Intrinsics.checkExpressionValueIsNotNull(trackingCodeText, "search_tracking_code_text");
                    // The code is read again from the field and is not trimmed, so " EX1 " goes
                    // into the request with its spaces.
                    String code = String.valueOf(trackingCodeText.getText());
                    codeRef.element = code;
                    Log.d("TrackingCode", code);
                    // Unlike onResult, which uses AppHelpers.progressAlert, this dialog is built
                    // through MessageDialogBuilder on an Anko builder. Its handle goes to
                    // SearchByCodeRequest.
                    MessageDialogBuilder dialogInit = new MessageDialogBuilder("Searching tracking code ...");
                    AndroidAlertBuilder builder = new AndroidAlertBuilder(activity);
                    dialogInit.invoke(builder);
                    DialogInterface dialog = builder.show();
                    // SearchByCodeRequest receives the code only inside codeRef, not also as a
                    // plain string.
                    AppHelpers.runRequest(activity, null, new SearchByCodeRequest(activity, token, codeRef, dialog), 1);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pendingParcelAdapter");
                throw null;
            case 2:
                // The scan result comes back through the activity's onResult, not through this
                // listener.
                SearchByCodeActivity.launchScanner((SearchByCodeActivity) target);
                return;
            default:
                throw null;
        }

    }

    public SearchByCodeClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
