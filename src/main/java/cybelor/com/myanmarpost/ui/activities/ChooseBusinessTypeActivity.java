/*
 * Shows a paged list of businesses for one business type. onCreate reads businessID, binds
 * businesses to the RecyclerView, attaches an EndlessScrollListener and requests the first page.
 * Every request goes through BusinessPageRequest, which calls getBusinessesOfType with the stored
 * token and passes results to ChooseBusinessTypeConsumer. The request, the scroll listener and
 * that consumer all share currentPage, pageLimit and requestedPage.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.lazy.ConsumerClient;
import app.listing.actions.IgnoreErrorConsumer;
import app.model.BusinessCategory;
import app.resources.ViewIds;
import app.ui.callbacks.ChooseBusinessTypeConsumer;
import app.util.EndlessScrollListener;
import app.util.Storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatActivity;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.ui.fragments.BusinessItemBinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Lists the businesses of the business type given in the int extra "businessID", page by page.
 */
public final class ChooseBusinessTypeActivity extends AppCompatActivity {
    /**
     * Each page request's subscription is added here.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public int businessID;
    /**
     * Paging gate: a page is requested only while currentPage < pageLimit. ChooseBusinessTypeConsumer
     * sets both one ahead of the server's current and last page.
     */
    public int currentPage = 1;
    public int pageLimit = 2;
    /**
     * The page last asked for; while it equals currentPage, that page is still on its way.
     */
    public int requestedPage;
    public List<BusinessCategory> businesses = new ArrayList<>();
    /**
     * Created lazily by findCachedViewById. It maps view ids to views.
     */
    public HashMap viewCache;

    // Looks up a view by id and caches it for later calls.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A missing view is stored as null, so that id is looked up with findViewById again on
        // every call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_business_type);
        // A missing extra gives 0, which is then sent as the business type of every request.
        businessID = getIntent().getIntExtra("businessID", 0);
        ((ImageView) findCachedViewById(ViewIds.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        RecyclerView recycler = (RecyclerView) findCachedViewById(ViewIds.business_category_recycler);
        // bindList already sets a LinearLayoutManager. The one made below replaces it, so the list
        // and the scroll listener share the same manager.
        AppHelpers.bindList(recycler, businesses, R.layout.business_category_layout, BusinessItemBinder.INSTANCE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        recycler.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public boolean isLoading() {
                // Example: after page 1 is requested, requestedPage and currentPage are both 1.
                // Scrolling then asks for nothing until currentPage moves on.
                return requestedPage == currentPage;
            }

            @Override
            public boolean isLastPage() {
                // This matches the gate in BusinessPageRequest.invoke; for example, currentPage 3
                // with pageLimit 3 ends paging.
                return currentPage >= pageLimit;
            }

            @Override
            public void loadMore() {
                loadBusinesses();
            }
        });
        // The first page is requested directly; later pages come only from scrolling.
        loadBusinesses();
    }

    public final void loadBusinesses() {
        // The token is read from Storage on each call and kept in the request, so each page uses
        // the token stored when it was asked for.
        AppHelpers.runRequest(this, null, new BusinessPageRequest(Storage.make(this).getToken()), 1);
    }

    /**
     * The request block of loadBusinesses; ChooseBusinessTypeConsumer reaches the activity through
     * it.
     */
    public final class BusinessPageRequest extends Lambda<Unit> implements Function0<Unit> {
        public final ChooseBusinessTypeActivity activity = ChooseBusinessTypeActivity.this;
        public final String token;

        public BusinessPageRequest(String token) {
            super(0);
            this.token = token;
        }

        @Override
        public Unit invoke() {
            // This is the same gate as isLastPage, repeated here so the first request from
            // onCreate is bounded too.
            if (currentPage < pageLimit) {
                // requestedPage is set before the network call, so isLoading turns true at once
                // and blocks a second request for this page while it is in flight.
                requestedPage = currentPage;
                // The token is sent with a "Bearer " prefix. The call runs on the io scheduler,
                // and ChooseBusinessTypeConsumer runs on the main thread, where the list and
                // paging fields are touched. Errors go to IgnoreErrorConsumer.
                disposables.add(((ConsumerClient) ConsumerClient.companion.getInstance(activity)).apiService
                        .getBusinessesOfType("Bearer " + this.token, businessID, currentPage)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChooseBusinessTypeConsumer<>(this), IgnoreErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            }
            return Unit.INSTANCE;
        }
    }
}
