/*
 * Lists post offices page by page and lets the user search them. onCreate binds the RecyclerView
 * to the shared branches list, loads the first page through PostalCodeSearchHolder, and an endless
 * scroll listener loads more as the user nears the end. Typing in the SearchView sends the text to
 * searchBranches, which drops the current entries and runs SearchLoader. Clearing the text resets
 * pageNumber and pageLimit, rebinds the list and reloads the first page. disposables holds the
 * subscriptions still in flight, so clearing it stops older responses from landing in the list.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.ViewIds;
import app.lazy.TrackingClient;
import app.ui.callbacks.BranchSearchResultHandler;
import app.ui.callbacks.EmptyBodyConsumer;
import app.ui.callbacks.NoOpAction32;
import app.ui.callbacks.PermissionDeniedLogger;
import app.ui.callbacks.PostalCodeSearchHolder;
import app.ui.callbacks.PostalCodeRowBinder;
import app.util.EndlessScrollListener;
import app.util.Storage;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.Observable;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.model.BranchData;
import cybelor.com.myanmarpost.widgets.MMTextView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PostalCodeSearchActivity extends AppCompatActivity {

    /**
     * Cleared whenever a new search starts or the query is emptied. This disposes the pending
     * subscriptions, so their results never reach branches.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * While true, isLoading in the scroll listener reports a load in progress, and no further
     * loadMore is triggered.
     */
    public boolean loadingMore;
    public boolean searchOpen = true;
    public int totalCount;
    public HashMap viewCache;
    /**
     * This same list object is handed to bindList. It is cleared in place rather than replaced, so
     * the adapter keeps pointing at it.
     */
    public List<BranchData> branches = new ArrayList();
    /**
     * pageNumber starts at 1 and pageLimit at 2. Both return to these values whenever the search
     * text is emptied.
     */
    public int pageNumber = 1;
    public int pageLimit = 2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postal_code_search);

        ((ImageView) findCachedView(ViewIds.back)).setOnClickListener(new SearchToggleListener(0, this));
        Storage storage = Storage.make(this);
        Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(this)");
        // This only checks that a token is stored and throws if none is. The value itself is not
        // kept.
        Intrinsics.checkExpressionValueIsNotNull(storage.getToken(), "Storage.make(this).authToken");

        // The list is bound before the first page is requested, so the loaded results have an
        // adapter to appear in.
        setupBranchList();
        loadNextPage();

        SearchView search_view = (SearchView) findCachedView(ViewIds.search_view);
        Intrinsics.checkExpressionValueIsNotNull(search_view, "search_view");
        search_view.setQueryHint("Post Offices");

        ((SearchView) findCachedView(ViewIds.search_view)).setOnClickListener(new SearchToggleListener(1, this));
        ((SearchView) findCachedView(ViewIds.search_view)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Submit treats whitespace-only text as empty, but onQueryTextChange only checks
                // for length 0. So submitting "  " reloads the first page, while typing "  " runs
                // a search for the spaces.
                if (newText == null || StringsKt.isBlank(newText)) {
                    pageNumber = 1;
                    pageLimit = 2;
                    branches.clear();
                    setupBranchList();
                    loadNextPage();
                } else {
                    searchBranches(newText);
                }
                // Returning false lets the SearchView carry out its own default action after this
                // handler.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (query == null || query.length() == 0) {
                    pageNumber = 1;
                    pageLimit = 2;
                    branches.clear();
                    // a search still in flight would add its results to page one
                    disposables.clear();
                    setupBranchList();
                    loadNextPage();
                } else {
                    searchBranches(query);
                }
                return false;
            }
        });
    }

    /**
     * Drops the current entries, and the requests still in flight, before the search request is
     * sent, so only the latest query fills the list. A null query throws before anything is
     * cleared.
     */
    public final void searchBranches(final String query) {
        if (query == null) {
            Intrinsics.checkNotNullParameter(query, "query");
            throw null;
        }
        // The entries are cleared before the disposables, so the list is empty even if a response
        // was about to arrive.
        branches.clear();
        disposables.clear();
        // The request runs through AppHelpers.runRequest, the same helper used for page loads, so
        // it follows the same path.
        AppHelpers.runRequest(this, null, new SearchLoader(this, query), 1);
    }

    /**
     * Attaches the adapter, a vertical LinearLayoutManager and an EndlessScrollListener to the
     * list. The listener is built on the same layout manager, which it needs to see how far the
     * list has scrolled.
     */
    public final void setupBranchList() {
        RecyclerView postOfficeList = (RecyclerView) findCachedView(ViewIds.post_office_list);
        Intrinsics.checkExpressionValueIsNotNull(postOfficeList, "post_office_list");
        AppHelpers.bindList(postOfficeList, branches, R.layout.postcode_search_layout, new PostalCodeRowBinder(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecyclerView postOfficeList2 = (RecyclerView) findCachedView(ViewIds.post_office_list);
        Intrinsics.checkExpressionValueIsNotNull(postOfficeList2, "post_office_list");
        postOfficeList2.setLayoutManager(linearLayoutManager);
        ((RecyclerView) findCachedView(ViewIds.post_office_list)).addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public boolean isLastPage() {
                // Never reports a last page, so more pages keep being requested whenever the end
                // is reached and no load is running.
                return false;
            }

            @Override
            public boolean isLoading() {
                return PostalCodeSearchActivity.this.loadingMore;
            }

            @Override
            public void loadMore() {
                PostalCodeSearchActivity activity = PostalCodeSearchActivity.this;
                // The flag is set before the request starts, so repeated scroll callbacks during
                // the load do not start a second one.
                activity.loadingMore = true;
                activity.loadNextPage();
            }
        });
    }


    public final void loadNextPage() {
        AppHelpers.runRequest(this, null, new PostalCodeSearchHolder(this), 1);
    }

    /**
     * Sends the search for query. BranchSearchResultHandler receives this loader.
     */
    public static final class SearchLoader extends Lambda<Unit> implements Function0<Unit> {
        /**
         * Held so the subscription can be added to this activity's disposables and cleared with
         * them.
         */
        public final PostalCodeSearchActivity activity;
        public final String query;

        @Override
        public Unit invoke() {
            PostalCodeSearchActivity activity = this.activity;
            CompositeDisposable activityDisposables = activity.disposables;
            // The search call runs on the io scheduler, and results are delivered on the main
            // thread. That lets the handler update views directly.
            Observable source = ((TrackingClient) TrackingClient.holder.getInstance(activity)).service.searchPostOffices(query)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            EmptyBodyConsumer nextConsumer = EmptyBodyConsumer.INSTANCE;
            Observable withNext = source.doOnNext(nextConsumer);
            NoOpAction32 completeAction = NoOpAction32.INSTANCE;
            // The subscription is added to the activity's disposables, and
            // BranchSearchResultHandler receives this loader.
            activityDisposables.add(withNext.doOnComplete(completeAction)
                    .subscribe(new BranchSearchResultHandler<>(this), PermissionDeniedLogger.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            return Unit.INSTANCE;
        }

        /**
         * The 0 passed to Lambda is the arity, matching Function0's no-argument invoke.
         */
        public SearchLoader(PostalCodeSearchActivity activity, String query) {
            super(0);
            this.activity = activity;
            this.query = query;
        }
    }

    /**
     * Cached lookup shared by all view access in this screen. A missing id is stored as null and
     * searched for again on every call.
     */
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    public View findCachedViewById(int viewId) {
        return findCachedView(viewId);
    }

}
