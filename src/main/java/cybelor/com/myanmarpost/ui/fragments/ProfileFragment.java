/*
 * Shows the stored customer's phone number and name, a fixed version label, and three menu rows
 * whose taps go to MenuClickListener. onViewCreated reads the customer through
 * AppHelpers.storedCustomer using the host activity. It finds every view through
 * findCachedViewById. onDestroyView empties that cache, so a recreated view is searched afresh
 * instead of returning views from an earlier root.
 */
package cybelor.com.myanmarpost.ui.fragments;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import app.resources.ViewIds;
import app.model.Customer;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMTextView;

public final class ProfileFragment extends Fragment {
    /**
     * Maps Integer view ids to views under the current root. It is created lazily by the first
     * lookup.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onDestroyView() {
        // Sets the flag super.onDestroyView() would set. Nothing is subscribed on the bus here, so
        // clearing the cache is the only cleanup.
        mCalled = true;
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    public View findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(Integer.valueOf(id));
        // A stored null counts as a miss, so an id missing from fragment_profile is searched for
        // on each call.
        if(cached == null) {
            View root = this.mView;
            // With no view yet, or after it is destroyed, the lookup returns null and caches
            // nothing.
            if(root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), cached);
        }

        return cached;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        FragmentActivity activity = this.getActivity();
        // An attached activity is required here. A null activity throws before any label or
        // listener is set.
        if(activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(activity, "this!!.activity!!");
        Customer customer = AppHelpers.storedCustomer(activity);
        TextView label;
        // With no stored customer, the phone and name labels keep whatever text the layout gives
        // them.
        if(customer != null) {
            label = (MMTextView)this.findCachedViewById(ViewIds.phone);
            Intrinsics.checkExpressionValueIsNotNull(label, "phone");
            label.setText(customer.getPhone_number());
            MMTextView name = (MMTextView)this.findCachedViewById(ViewIds.name);
            Intrinsics.checkExpressionValueIsNotNull(name, "name");
            name.setText(customer.getName());
        }

        // The version label and the three menu rows are set whether or not a customer is stored.
        // The rows use options 0, 1 and 2 for font change, terms and tracking history, and font
        // change also finishes the host activity.
        label = (TextView)this.findCachedViewById(ViewIds.za);
        Intrinsics.checkExpressionValueIsNotNull(label, "za");
        label.setText("Version 2.8.5");
        ((RelativeLayout)this.findCachedViewById(ViewIds.ll_font_change)).setOnClickListener(new MenuClickListener(0, this));
        ((RelativeLayout)this.findCachedViewById(ViewIds.ll_agreement)).setOnClickListener(new MenuClickListener(1, this));
        ((RelativeLayout)this.findCachedViewById(ViewIds.ll_history)).setOnClickListener(new MenuClickListener(2, this));
    }
}
