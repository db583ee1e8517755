/*
 * Opens ChooseBusinessTypeActivity when a business-type row is clicked, passing that type's id as
 * the "businessID" extra and starting the activity from the row binder's fragment.
 */
package app.listing.actions;

import android.content.Intent;
import android.view.View;

import app.model.BusinessTypeList;
import cybelor.com.myanmarpost.ui.activities.ChooseBusinessTypeActivity;
import cybelor.com.myanmarpost.ui.fragments.SearchByBusinessTypeFragment.BusinessTypeRowBinder;

public final class BusinessTypeClickListener implements View.OnClickListener {
    public final BusinessTypeRowBinder holder;
    public final BusinessTypeList businessType;
    public final View view;

    public BusinessTypeClickListener(BusinessTypeRowBinder binder, View view, BusinessTypeList businessTypeList) {
        this.holder = binder;
        this.view = view;
        this.businessType = businessTypeList;
    }

    @Override
    public final void onClick(View view) {
        // The context comes from the view captured at construction, not the clicked view passed
        // in, and the id is read from the stored BusinessTypeList when the click happens.
        Intent intent = new Intent(this.view.getContext(), ChooseBusinessTypeActivity.class);
        intent.putExtra("businessID", this.businessType.getId());
        this.holder.fragment.startActivity(intent);
    }
}
