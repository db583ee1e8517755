/*
 * Handles a pick from the destination branch list in CalculateLocalFeesActivity. It takes the
 * chosen item, converts it from Zawgyi to Unicode when AppHelpers reports that the device needs
 * it, and searches the stored branches for one whose Myanmar name equals it. The matching branch's
 * id, postcode and township, town and region names are written into the activity's destination
 * fields. The destination views are then filled and made visible. A selection with no matching
 * branch ends in a NullPointerException.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ViewIds;
import app.model.Branch;
import app.util.Storage;
import cybelor.com.myanmarpost.ui.activities.CalculateLocalFeesActivity;
import cybelor.com.myanmarpost.widgets.MMTextView;

public final class BranchItemClickListener implements AdapterView.OnItemClickListener {
    public BranchItemClickListener(CalculateLocalFeesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        CalculateLocalFeesActivity activity = this.activity;

        Object item = adapterView.getItemAtPosition(i);
        // Conversion comes before the lookup, so both the toast and the comparison with getName_mm
        // use the converted text. Without conversion, item is the adapter's own object, and it
        // matches only if it equals the String name.
        if (AppHelpers.needsFontConversion(activity)) {
            item = AppHelpers.zawgyiToUnicode(item.toString());
            Log.e("selectedItem", item.toString());
        }
        Toast.makeText(activity, "Selected : " + item, Toast.LENGTH_SHORT).show();

        Storage storage = Storage.make(this.activity);
        Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(this)");
        Iterable branches = storage.getBranches();
        Intrinsics.checkExpressionValueIsNotNull(branches, "Storage.make(this).branch");
        Iterator iterator = branches.iterator();

        Object found;
        // Linear search that keeps the first branch whose getName_mm equals item, or null when
        // none does. With duplicate names, the earliest one returned by getBranches wins.
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (!Intrinsics.areEqual(item, ((Branch) element).getName_mm())) {
                    continue;
                }

                found = element;
                break;
            }

            found = null;
            break;
        }

        Branch branch = (Branch) found;
        // A selection with no stored branch throws here, before any destination field or view
        // changes.
        if (branch == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // All destination fields are set before the views read destTownName, destRegionName and
            // destPostcode.
            activity.destBranchId = branch.getId();
            Log.d("branch Id", String.valueOf(activity.destBranchId));
            activity.destPostcode = branch.getPostcode();
            activity.destTownshipName = branch.getTownship().getName_mm();

            activity.destTownName = branch.getTown().getName_mm();
            activity.destRegionName = branch.getRegion().getName_mm();
            MMTextView textView = (MMTextView) activity.findViewCached(ViewIds.town_region_dest);
            Intrinsics.checkExpressionValueIsNotNull(textView, "town_region_dest");
            // Example: town A and region B are shown as A ၊ B.
            textView.setText(new StringBuilder().append(activity.destTownName).append(" ၊ ").append(activity.destRegionName).toString());
            textView = (MMTextView) activity.findViewCached(ViewIds.dest_postcode);
            Intrinsics.checkExpressionValueIsNotNull(textView, "dest_postcode");
            textView.setText((CharSequence) ("Post Code : " + activity.destPostcode));
            RelativeLayout destLayout = (RelativeLayout) activity.findViewCached(ViewIds.dest_layout);
            Intrinsics.checkExpressionValueIsNotNull(destLayout, "dest_layout");
            // The destination block is made visible only after both of its texts are set.
            destLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The activity whose destination fields and cached views this listener writes.
     */
    public final CalculateLocalFeesActivity activity;
}
