package app.ui.callbacks;

import app.util.AppHelpers;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ViewIds;
import app.model.Branch;
import app.util.Storage;
import app.util.AppUtils;

import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchActivity;
import cybelor.com.myanmarpost.widgets.MMTextView;

public final class SmartEnvelopeBranchSelectListener implements AdapterView.OnItemClickListener {

    public final SmartEnvelopeWatchActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Object itemAtPosition = adapterView.getItemAtPosition(i);
        // When needsFontConversion holds, the selected text is replaced by the zawgyiToUnicode result
        // before matching, so the lookup and the toast use the converted text.
        if (AppHelpers.needsFontConversion(activity)) {
            String converted = AppHelpers.zawgyiToUnicode(itemAtPosition.toString());
            itemAtPosition = converted;
            Log.e("selectedItem", converted);
        }
        Object selectedItem = itemAtPosition;
        Toast.makeText(activity, "Selected : " + selectedItem, Toast.LENGTH_SHORT).show();
        Iterable branches = Storage.make(activity).getBranches();
        Intrinsics.checkExpressionValueIsNotNull(branches, "Storage.make(this).branch");
        // Find the first stored branch whose Myanmar name matches the selection
        Iterator it = branches.iterator();
        Object item;
        while (true) {
            if (!it.hasNext()) {
                item = null;
                break;
            }
            item = it.next();
            // Only the Myanmar name is compared; a selection matching no stored name_mm finds
            // nothing.
            if (Intrinsics.areEqual(selectedItem, ((Branch) item).getName_mm())) {
                break;
            }
        }
        Branch branch = (Branch) item;
        SmartEnvelopeWatchActivity smartEnvelopeWatchActivity = activity;
        // Fields are set before the views because the label text below is built from
        // receiverTown and receiverRegion.
        if (branch != null) {
            smartEnvelopeWatchActivity.receiverBranchId = branch.getId();
            Log.d("branch Id", String.valueOf(activity.receiverBranchId));
            // The postcode is shown later as "Post Code".
            activity.receiverPostcode = branch.getPostcode();
            activity.receiverTownship = branch.getTownship().getName_mm();
            activity.receiverTown = branch.getTown().getName_mm();
            activity.receiverRegion = branch.getRegion().getName_mm();
            MMTextView chooseTownView = (MMTextView) activity.findCachedViewById(ViewIds.receiver_choose_town);
            chooseTownView.setText(AppUtils.newEmptyBuilder(chooseTownView, "receiver_choose_town").append(activity.receiverTown).append(" ၊ ").append(activity.receiverRegion).toString());
            TextView textView = (MMTextView) activity.findCachedViewById(ViewIds.receiver_postcode);
            Intrinsics.checkExpressionValueIsNotNull(textView, "receiver_postcode");
            textView.setText("Post Code : " + activity.receiverPostcode);
            RelativeLayout relativeLayout = (RelativeLayout) activity.findCachedViewById(ViewIds.receiver_layout);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "receiver_layout");
            // The receiver layout appears only after a branch matched.
            relativeLayout.setVisibility(View.VISIBLE);
            return;
        }
        // No matching branch: Intrinsics.throwNpe() runs, then the method throws and leaves every
        // receiver field unchanged.
        Intrinsics.throwNpe();
        throw null;
    }

    public SmartEnvelopeBranchSelectListener(SmartEnvelopeWatchActivity smartEnvelopeWatchActivity) {
        this.activity = smartEnvelopeWatchActivity;
    }
}
