/*
 * Handles a branch picked from a list on the fee calculator screen. The picked text is first
 * converted into the form used by stored branch names, and the matching Branch is found in
 * Storage. Its id, postcode and place names are copied into the activity's source fields, and
 * those values are then shown in the source views.
 */
package app.ui.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

import app.model.Branch;
import app.resources.ViewIds;
import app.text.FontConverter;
import app.util.Storage;
import app.util.AppUtils;
import cybelor.com.myanmarpost.ui.activities.CalculateLocalFeesActivity;
import cybelor.com.myanmarpost.widgets.MMTextView;

public final class BranchSelectListener implements AdapterView.OnItemClickListener {
    public final CalculateLocalFeesActivity activity;

    public BranchSelectListener(CalculateLocalFeesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object selectedItem = parent.getItemAtPosition(position);
        // When FontConverter reports that the activity needs it, the item text is converted first
        // so that it can match getName_mm(). Otherwise the raw toString() is compared.
        if (FontConverter.needsConversion(activity)) {
            String converted = FontConverter.convert(selectedItem.toString());
            selectedItem = converted;
            Log.e("selectedItem", converted);
        }
        Toast.makeText(activity, "Selected : " + selectedItem, Toast.LENGTH_SHORT).show();
        Storage storage = Storage.make(activity);
        Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(this)");
        Iterable storage2 = storage.getBranches();
        Intrinsics.checkExpressionValueIsNotNull(storage2, "Storage.make(this).branch");
        Iterable iterable = storage2;
        Object found = null;
        // This is a linear scan over the stored branches. The first branch whose getName_mm()
        // equals the selected text wins, and any later duplicates are ignored.
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(selectedItem, ((Branch) next).getName_mm())) {
                found = next;
                break;
            }
        }
        // Precondition: some stored branch name must equal the selected text, because every line
        // below reads from the match.
        Branch branch = (Branch) found;
        activity.sourceBranchId = branch.getId();
        Log.d("branch Id", String.valueOf(activity.sourceBranchId));
        activity.sourcePostcode = branch.getPostcode();
        activity.sourceTownshipName = branch.getTownship().getName_mm();
        activity.sourceTownName = branch.getTown().getName_mm();
        activity.sourceRegionName = branch.getRegion().getName_mm();
        MMTextView textView = (MMTextView) activity.findViewCached(ViewIds.town_region_source);
        // Builds the place line as the town name, then the literal separator, then the region
        // name. For town T and region R the view shows T, the separator and R.
        StringBuilder place = AppUtils.newEmptyBuilder(textView, "town_region_source").append(activity.sourceTownName).append(" ၊ ");
        place.append(activity.sourceRegionName);
        textView.setText(place.toString());
        textView = (MMTextView) activity.findViewCached(ViewIds.source_postcode);
        Intrinsics.checkExpressionValueIsNotNull(textView, "source_postcode");
        textView.setText("Post Code : " + activity.sourcePostcode);
        // The source block is made visible only after its texts are filled.
        RelativeLayout relativeLayout = (RelativeLayout) activity.findViewCached(ViewIds.source_layout);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "source_layout");
        relativeLayout.setVisibility(View.VISIBLE);
    }
}
