/*
 * Handles a township pick from the ePost form's list. It takes the clicked item's text, converts
 * it when the font check asks for that, and finds the first stored TownModel whose name_mm equals
 * the text. On a match it copies the township, town and region ids and names plus the post code
 * into activity fields. It then shows township_choose_layout with a label built from the town and
 * region names.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.Iterator;

import app.resources.ViewIds;
import app.util.Storage;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import cybelor.com.myanmarpost.model.TownModel;
import cybelor.com.myanmarpost.ui.activities.EPostFormActivity;
import cybelor.com.myanmarpost.widgets.MMTextView;

public final class TownshipItemClickListener implements AdapterView.OnItemClickListener {
    public final EPostFormActivity activity;

    public TownshipItemClickListener(EPostFormActivity ePostFormActivity) {
        this.activity = ePostFormActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Object townModel;
        String str;
        // The item is read through the adapter view at the clicked position; the row view and id
        // arguments are unused.
        Object itemAtPosition = adapterView.getItemAtPosition(i);
        // When needsFontConversion is true for the app context, the shown text goes through
        // zawgyiToUnicode first, and the matching below uses that result.
        if (AppHelpers.needsFontConversion(this.activity.getApplicationContext())) {
            String selectedItem = AppHelpers.zawgyiToUnicode(itemAtPosition.toString());
            itemAtPosition = selectedItem;
            Log.e("selectedItem", selectedItem);
        }
        Toast.makeText(this.activity.getApplicationContext(), "Selected : " + itemAtPosition, Toast.LENGTH_SHORT).show();
        // The town list is read from Storage on every click rather than kept here.
        Storage storage = Storage.make(this.activity.getApplicationContext());
        Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(applicationContext)");
        Iterable towns = storage.getTowns();
        Intrinsics.checkExpressionValueIsNotNull(towns, "Storage.make(applicationContext).township");
        Iterator it = towns.iterator();
        // This is a linear search. townModel is null once the iterator runs out, and among
        // duplicate names the earliest one wins.
        while (true) {
            if (!it.hasNext()) {
                townModel = null;
                break;
            }
            townModel = it.next();
            // areEqual compares the String name with itemAtPosition. That value is a String only
            // after conversion; otherwise it is the adapter's own item object and matches only if
            // that object equals the name.
            if (Intrinsics.areEqual(((TownModel) townModel).getName_mm(), itemAtPosition)) {
                break;
            }
        }
        TownModel townModel2 = (TownModel) townModel;
        EPostFormActivity ePostFormActivity = this.activity;
        if (townModel2 != null) {
            // Each value goes into the field as written: regionLabel gets the township id, draftId
            // the post code, companyTypeName the town name, township the town id, regionName the
            // region name and licenseTypeName the region id.
            ePostFormActivity.regionLabel = String.valueOf(townModel2.getId());
            Log.d("SenderTownshipId", this.activity.regionLabel);
            ePostFormActivity = this.activity;
            ePostFormActivity.draftId = townModel2.getMp_post_code();
            Log.d("SenderPostCode", this.activity.draftId);
            ePostFormActivity = this.activity;
            ePostFormActivity.companyTypeName = townModel2.getTown().getName_mm();
            Log.d("Sender Town", this.activity.companyTypeName);
            ePostFormActivity = this.activity;
            ePostFormActivity.township = String.valueOf(townModel2.getTown().getId());
            Log.d("SenderTownId", this.activity.township);
            ePostFormActivity = this.activity;
            ePostFormActivity.regionName = townModel2.getRegion().getName_mm();
            Log.d("Sender Region", this.activity.regionName);
            ePostFormActivity = this.activity;
            ePostFormActivity.licenseTypeName = String.valueOf(townModel2.getRegion().getId());
            Log.d("SenderRegionId", this.activity.licenseTypeName);
            RelativeLayout relativeLayout = (RelativeLayout) this.activity.findCachedViewById(ViewIds.township_choose_layout);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "township_choose_layout");
            relativeLayout.setVisibility(View.VISIBLE);
            str = "text_from_auto";
            MMTextView mMTextView = (MMTextView) this.activity.findCachedViewById(ViewIds.text_from_auto);
            // The label is the town and then the region, joined by a comma with no space; for
            // example, town A and region B show as "A,B".
            mMTextView.setText(AppUtils.newEmptyBuilder(mMTextView, str).append(this.activity.companyTypeName).append(',').append(this.activity.regionName).toString());
            return;
        }
        // With no match, the code throws through throwNpe after the toast has already been shown.
        Intrinsics.throwNpe();
        throw null;
    }
}
