/*
 * Endless-scroll listener for the watched-envelope list. It reports the fragment's isRefreshing as
 * isLastPage and false as isLoading, and loadMore sets isRefreshing before calling
 * loadWatchedEnvelopes.
 */
package app.listing.actions;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.EndlessScrollListener;
import cybelor.com.myanmarpost.ui.fragments.SmartEnvelopeWatchListFragment;

public final class WatchScrollListener extends EndlessScrollListener {
    /**
     * The consumer that installed this listener; the fragment is reached through its holder.
     */
    public final WatchListPageConsumer holder;

    public WatchScrollListener(WatchListPageConsumer watchListPageConsumer, LinearLayoutManager linearLayoutManager, LinearLayoutManager linearLayoutManager2) {
        super(linearLayoutManager2);
        this.holder = watchListPageConsumer;
    }

    @Override
    public boolean isLastPage() {
        return this.holder.holder.fragment.isRefreshing;
    }

    @Override
    public boolean isLoading() {
        if (this.holder.holder.fragment == null) {
            throw null;
        }
        return false;
    }

    @Override
    public void loadMore() {
        SmartEnvelopeWatchListFragment smartEnvelopeWatchListFragment = this.holder.holder.fragment;
        smartEnvelopeWatchListFragment.isRefreshing = true;
        smartEnvelopeWatchListFragment.loadWatchedEnvelopes();
    }
}
