/*
 * Endless-scroll listener for TrackingCodeHistoryActivity. It reports that there is never a last
 * page and reads the loading state from the activity's isLoading flag. On loadMore it sets that
 * flag and calls loadHistory.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.EndlessScrollListener;
import cybelor.com.myanmarpost.ui.activities.TrackingCodeHistoryActivity;

public final class TrackingCodeHistoryScrollListener extends EndlessScrollListener {
    public final TrackingCodeHistoryActivity activity;

    @Override
    public boolean isLastPage() {
        // A null activity throws a NullPointerException through throw null; otherwise the answer
        // is always false, so paging never stops on its own.
        if (this.activity == null) {
            throw null;
        }
        return false;
    }

    @Override
    public boolean isLoading() {
        return this.activity.isLoading;
    }

    @Override
    public void loadMore() {
        // The flag is set before loadHistory, so isLoading reports true during the load; nothing
        // here sets it back to false.
        this.activity.isLoading = true;
        this.activity.loadHistory();
    }

    /**
     * The superclass receives layoutManager, the last argument.
     */
    public TrackingCodeHistoryScrollListener(TrackingCodeHistoryActivity activity, LinearLayoutManager linearLayoutManager, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }
}
