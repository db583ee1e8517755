/*
 * Handles a pick from the sender branch list of SmartEnvelopeWatchActivity. The picked item is
 * converted with zawgyiToUnicode when the activity needs font conversion. It is then shown in a
 * toast and matched against the branches in Storage. The first match fills senderBranchId,
 * senderPostcode, senderTownship, senderTown and senderRegion. Those fields are written into the
 * sender views, and the sender layout is made visible.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Iterator;

import app.resources.ViewIds;
import app.model.Branch;
import app.util.Storage;
import kotlin.jvm.internal.Intrinsics;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchActivity;
import cybelor.com.myanmarpost.widgets.MMTextView;

/**
 * On a list click, finds the stored branch whose Myanmar name equals the picked item and copies
 * its id, postcode and place names into the activity.
 */
public final class WatchBranchSelectListener implements AdapterView.OnItemClickListener {

	public final SmartEnvelopeWatchActivity activity;

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object selectedItem = parent.getItemAtPosition(position);
		// When needsFontConversion holds for the activity, the zawgyiToUnicode-converted string is
		// what gets matched.
		if (AppHelpers.needsFontConversion(this.activity)) {
			String converted = AppHelpers.zawgyiToUnicode(selectedItem.toString());
			selectedItem = converted;
			Log.e("selectedItem", converted);
		}

		// When conversion ran, the toast shows the converted text, because selectedItem was
		// replaced above.
		Toast.makeText(this.activity, "Selected : " + selectedItem, Toast.LENGTH_SHORT).show();
		Storage storage = Storage.make(this.activity);
		Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(this)");
		// Branches are read from Storage on every click.
		Iterable branches = storage.getBranches();
		Intrinsics.checkExpressionValueIsNotNull(branches, "Storage.make(this).branch");
		Iterator iterator = branches.iterator();

		// first branch whose Myanmar name matches the selected item
		Branch selectedBranch = null;
		while (iterator.hasNext()) {
			Branch branch = (Branch) iterator.next();
			// Without the conversion the raw item object is compared by equals, so it matches only
			// if it equals the name string.
			if (Intrinsics.areEqual(selectedItem, branch.getName_mm())) {
				selectedBranch = branch;
				// break keeps the first match, so when two branches share a name, the one earlier
				// in storage order wins.
				break;
			}
		}

		// No match throws NullPointerException before any activity field is written.
		if (selectedBranch == null) {
			Intrinsics.throwNpe();
		}

		// The activity fields are set before the views because the view text below is built from
		// these fields, not from the branch.
		this.activity.senderBranchId = selectedBranch.getId();
		Log.d("branch Id", String.valueOf(this.activity.senderBranchId));
		this.activity.senderPostcode = selectedBranch.getPostcode();
		// If getTownship, getTown or getRegion returns null, this throws after senderBranchId and
		// senderPostcode are already set.
		this.activity.senderTownship = selectedBranch.getTownship().getName_mm();
		this.activity.senderTown = selectedBranch.getTown().getName_mm();
		this.activity.senderRegion = selectedBranch.getRegion().getName_mm();
		MMTextView townView = (MMTextView) this.activity.findCachedViewById(ViewIds.sender_choose_town);
		Intrinsics.checkExpressionValueIsNotNull(townView, "sender_choose_town");
		// The town and region are joined by the separator padded with a space on each side.
		townView.setText(new StringBuilder().append(this.activity.senderTown).append(" \u104a ").append(this.activity.senderRegion).toString());
		TextView postcodeView = (MMTextView) this.activity.findCachedViewById(ViewIds.sender_choose_postcode);
		Intrinsics.checkExpressionValueIsNotNull(postcodeView, "sender_choose_postcode");
		// Example: postcode 11181 shows as "Post Code : 11181".
		postcodeView.setText("Post Code : " + this.activity.senderPostcode);
		RelativeLayout senderLayout = (RelativeLayout) this.activity.findCachedViewById(ViewIds.sender_layout);
		Intrinsics.checkExpressionValueIsNotNull(senderLayout, "sender_layout");
		// The layout appears only after all sender fields are set.
		senderLayout.setVisibility(View.VISIBLE);
	}

	public WatchBranchSelectListener(SmartEnvelopeWatchActivity activity) {
		this.activity = activity;
	}
}
