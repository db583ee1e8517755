package app.listing.actions;

import android.content.Intent;
import android.view.View;

import cybelor.com.myanmarpost.ui.activities.ProductsDetailActivity;
import cybelor.com.myanmarpost.ui.fragments.InventoryListFragment;

/**
 * Opens ProductsDetailActivity and passes the fragment's filter under the extra key "type".
 */
public final class ProductsDetailClickListener implements View.OnClickListener {
    public final InventoryListFragment.InventoryItemBinder holder;

    public ProductsDetailClickListener(InventoryListFragment.InventoryItemBinder searchBusinessOwner) {
        this.holder = searchBusinessOwner;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.holder.fragment.getActivity(), ProductsDetailActivity.class);
        // filter is read at click time, not when the listener was built.
        intent.putExtra("type", this.holder.fragment.filter);
        this.holder.fragment.startActivity(intent);
    }
}
