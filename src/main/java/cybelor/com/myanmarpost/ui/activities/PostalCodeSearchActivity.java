package cybelor.com.myanmarpost.ui.activities;

import a0.Unit;
import a0.o.b.Function0;
import a0.o.b.Function2;
import a0.o.c.Intrinsics;
import a0.o.c.Lambda;
import a0.o.c.ObjectRef;
import a0.s.StringsKt;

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
import app.ui.callbacks.OpenPostOfficeDetailListener;
import app.main.core.ui.callbacks.PageCompleteAction;
import app.main.core.ui.callbacks.PageErrorConsumer;
import app.main.core.ui.callbacks.PageNextConsumer;
import app.main.core.ui.callbacks.PageResultConsumer;
import app.main.core.ui.callbacks.SearchCompleteAction;
import app.main.core.ui.callbacks.SearchErrorConsumer;
import app.main.core.ui.callbacks.SearchNextConsumer;
import app.main.core.ui.callbacks.SearchResultConsumer;
import app.util.EndlessScrollListener;
import app.util.Storage;

import t.b.k.AppCompatActivity;

import y.a.d;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.model.BranchData;
import cybelor.com.myanmarpost.widgets.MMTextView;

/**
 * Lists post offices page by page and switches to a server-side search while the query text is not
 * blank.
 */
public final class PostalCodeSearchActivity extends AppCompatActivity {

    public y.a.j.a disposables = new y.a.j.a();
    /**
     * This flag is set just before the scroll listener asks for another page, and it is reported
     * back as isLoading().
     */
    public boolean loadingMore;
    /**
     * Starts true. Each click on the search view flips it, and it picks which SearchView call
     * runs.
     */
    public boolean searchOpen = true;
    public int unusedCount;
    public HashMap viewCache;
    public List<BranchData> branches = new ArrayList();
    /**
     * PageLoader only requests while pageNumber < pageLimit. With the start values 1 and 2, that
     * means page 1 only, until pageLimit is raised.
     */
    public int pageNumber = 1;
    public int pageLimit = 2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postal_code_search);

        ((ImageView) findCachedView(ViewIds.back)).setOnClickListener(new PostalCodeSearchActivity$SearchToggleListener(0, this));
        Storage make = Storage.make(this);
        Intrinsics.b(make, "Storage.make(this)");
        Intrinsics.b(make.getToken(), "Storage.make(this).authToken");

        // The list is bound to branches before the first page is requested, so arriving results
        // have an adapter to land in.
        setupBranchList();
        loadNextPage();

        SearchView search_view = (SearchView) findCachedView(ViewIds.search_view);
        Intrinsics.b(search_view, "search_view");
        search_view.setQueryHint("Post Offices");

        ((SearchView) findCachedView(ViewIds.search_view)).setOnClickListener(new PostalCodeSearchActivity$SearchToggleListener(1, this));
        ((SearchView) findCachedView(ViewIds.search_view)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean j(String newText) {
                if (newText == null || StringsKt.m(newText)) {
                    pageNumber = 1;
                    pageLimit = 2;
                    setupBranchList();
                    loadNextPage();
                } else {
                    searchBranches(newText);
                }
                return false;
            }

            @Override
            public boolean f(String query) {
                if (query == null || query.length() == 0) {
                    pageNumber = 1;
                    pageLimit = 2;
                    branches.clear();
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
     * Drops the current entries before the search request is sent. A null query throws before
     * anything is cleared.
     */
    public final void searchBranches(final String query) {
        if (query == null) {
            Intrinsics.f("query");
            throw null;
        }
        branches.clear();
        final class SearchLoader extends Lambda implements Function0<Unit> {
            @Override
            public Unit invoke() {
                PostalCodeSearchActivity activity = PostalCodeSearchActivity.this;
                y.a.j.a activityDisposables = activity.disposables;
                d source = ((TrackingClient) TrackingClient.holder.getInstance(activity)).service.searchPostOffices(query)
                        .l(y.a.n.a.a_5).f(y.a.i.a.a.a());
                SearchNextConsumer nextConsumer = SearchNextConsumer.INSTANCE;
                y.a.l.b<Object> emptyConsumer = y.a.m.b.a.c;
                y.a.l.a emptyAction = y.a.m.b.a.b_3;
                d withNext = source.e(nextConsumer, emptyConsumer, emptyAction, emptyAction);
                SearchCompleteAction completeAction = SearchCompleteAction.INSTANCE;
                y.a.l.b<Object> emptyConsumer2 = y.a.m.b.a.c;
                // The subscription is added to the activity's disposables, and
                // SearchResultConsumer receives this loader.
                activityDisposables.c(withNext.e(emptyConsumer2, emptyConsumer2, completeAction, y.a.m.b.a.b_3)
                        .i(new SearchResultConsumer<>(this), SearchErrorConsumer.INSTANCE, y.a.m.b.a.b_3, y.a.m.b.a.c));
                return Unit.INSTANCE;
            }

            public SearchLoader() {
                super(0);
            }
        }
        v.f.a.b.k.i.b.k(this, null, new SearchLoader(), 1);
    }

    public final void setupBranchList() {
        RecyclerView postOfficeList = (RecyclerView) findCachedView(ViewIds.post_office_list);
        Intrinsics.b(postOfficeList, "post_office_list");
        final class BranchItemBinder extends Lambda implements Function2<View, BranchData, Unit> {
            @Override
            public Unit invoke(View itemView, BranchData data) {
                if (itemView == null) {
                    Intrinsics.f("$receiver");
                    throw null;
                }
                if (data == null) {
                    Intrinsics.f("it");
                    throw null;
                }
                TextView postOfficeName = (MMTextView) itemView.findViewById(ViewIds.post_office_name);
                Intrinsics.b(postOfficeName, "this.post_office_name");
                postOfficeName.setText(data.getName_mm());
                MMTextView postOfficeAddress = (MMTextView) itemView.findViewById(ViewIds.post_office_address);
                // Address parts are joined in a fixed order: number, street, quarter, township,
                // town, region. A fixed separator follows each part, and a fixed suffix follows
                // the town. A null township, town or region throws while the row binds.
                postOfficeAddress.setText(v.a.a.a.a.y(postOfficeAddress, "this.post_office_address").append(data.getNo_mm()).append("\u104a")
                        .append(data.getStreet_mm()).append("\u104a").append(data.getQuarter_mm()).append("\u104a")
                        .append(data.getTownship().getName_mm()).append("\u104a").append(data.getTown().getName_mm())
                        .append("\u1019\u103c\u102d\u102f\u1037\u1014\u101a\u103a\u104a")
                        .append(data.getRegion().getName_mm()).toString());
                // Each row gets its own holder, so a card click refers to the item bound in that
                // row.
                ObjectRef branchRef = new ObjectRef<>();
                branchRef.element = data;
                TextView postCode = (MMTextView) itemView.findViewById(ViewIds.post_code);
                Intrinsics.b(postCode, "this.post_code");
                postCode.setText(data.getPostcode());
                ((CardView) itemView.findViewById(ViewIds.ll_card)).setOnClickListener(new OpenPostOfficeDetailListener(this, branchRef));
                return Unit.INSTANCE;
            }

            public BranchItemBinder() {
                super(2);
            }
        }
        // The branches list object itself is passed, so later clear() calls act on the same list
        // this call received.
        v.f.a.b.k.i.b.o(postOfficeList, branches, R.layout.postcode_search_layout, new BranchItemBinder());

        // Orientation 1 is vertical, and the list is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1, false);
        RecyclerView postOfficeList2 = (RecyclerView) findCachedView(ViewIds.post_office_list);
        Intrinsics.b(postOfficeList2, "post_office_list");
        postOfficeList2.setLayoutManager(linearLayoutManager);
        ((RecyclerView) findCachedView(ViewIds.post_office_list)).addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return PostalCodeSearchActivity.this.loadingMore;
            }

            @Override
            public void loadMoreItems() {
                PostalCodeSearchActivity activity = PostalCodeSearchActivity.this;
                activity.loadingMore = true;
                activity.loadNextPage();
            }
        });
    }


    /**
     * Requests page pageNumber only while pageNumber < pageLimit. Nothing in this method advances
     * pageNumber.
     */
    public final void loadNextPage() {
        final class PageLoader extends Lambda implements Function0<Unit> {
            @Override
            public Unit invoke() {
                PostalCodeSearchActivity activity = PostalCodeSearchActivity.this;
                if (activity.pageNumber < activity.pageLimit) {
                    y.a.j.a activityDisposables = activity.disposables;
                    d source = ((TrackingClient) TrackingClient.holder.getInstance(activity)).service.getPostOffices(PostalCodeSearchActivity.this.pageNumber)
                            .l(y.a.n.a.a_5).f(y.a.i.a.a.a());
                    PageNextConsumer nextConsumer = PageNextConsumer.INSTANCE;
                    y.a.l.b<Object> emptyConsumer = y.a.m.b.a.c;
                    y.a.l.a emptyAction = y.a.m.b.a.b_3;
                    d withNext = source.e(nextConsumer, emptyConsumer, emptyAction, emptyAction);
                    PageCompleteAction completeAction = PageCompleteAction.INSTANCE;
                    y.a.l.b<Object> emptyConsumer2 = y.a.m.b.a.c;
                    // As with search, the subscription lives in disposables, and
                    // PageResultConsumer receives this loader.
                    activityDisposables.c(withNext.e(emptyConsumer2, emptyConsumer2, completeAction, y.a.m.b.a.b_3)
                            .i(new PageResultConsumer<>(this), PageErrorConsumer.INSTANCE, y.a.m.b.a.b_3, y.a.m.b.a.c));
                }
                return Unit.INSTANCE;
            }

            public PageLoader() {
                super(0);
            }
        }
        v.f.a.b.k.i.b.k(this, null, new PageLoader(), 1);
    }

    /**
     * Caches views by id. A missing id stores null, and it is looked up again on every call.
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

}
