package app.listing.actions;

import android.content.Intent;
import android.view.View;

import cybelor.com.myanmarpost.ui.activities.ProductsDetailActivity;

/**
 * Opens ProductsDetailActivity and passes the fragment's currentPage under the extra key "type".
 */
public final class ProductsDetailClickListener implements View.OnClickListener {
    public final SearchBusinessOwner holder;

    public ProductsDetailClickListener(SearchBusinessOwner searchBusinessOwner) {
        this.holder = searchBusinessOwner;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.holder.fragment.q(), ProductsDetailActivity.class);
        // currentPage is read at click time, not when the listener was built.
        intent.putExtra("type", this.holder.fragment.currentPage);
        this.holder.fragment.G0(intent);
    }
}
