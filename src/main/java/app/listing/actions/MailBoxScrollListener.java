/*
 * Endless-scroll listener for delivered smart envelopes, reaching the fragment through
 * SmartEnvelopeLoadConsumer's owner. It reports the fragment's isRefreshing as isLastPage and
 * false as isLoading, and loadMore sets isRefreshing to true before calling
 * loadDeliveredEnvelopes.
 */
package app.listing.actions;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.EndlessScrollListener;
import cybelor.com.myanmarpost.ui.fragments.SmartEnvelopeWatchListFragment;

public final class MailBoxScrollListener extends EndlessScrollListener {
    public final SmartEnvelopeLoadConsumer holder;

    public MailBoxScrollListener(SmartEnvelopeLoadConsumer smartEnvelopeLoadConsumer, LinearLayoutManager linearLayoutManager, LinearLayoutManager linearLayoutManager2) {
        // The first LinearLayoutManager argument is not stored; only the second is handed to the
        // superclass.
        super(linearLayoutManager2);
        this.holder = smartEnvelopeLoadConsumer;
    }

    @Override
    public boolean isLastPage() {
        return this.holder.owner.fragment.isRefreshing;
    }

    @Override
    public boolean isLoading() {
        if (this.holder.owner.fragment == null) {
            throw null;
        }
        return false;
    }

    @Override
    public void loadMore() {
        SmartEnvelopeWatchListFragment smartEnvelopeWatchListFragment = this.holder.owner.fragment;
        smartEnvelopeWatchListFragment.isRefreshing = true;
        smartEnvelopeWatchListFragment.loadDeliveredEnvelopes();
    }
}
