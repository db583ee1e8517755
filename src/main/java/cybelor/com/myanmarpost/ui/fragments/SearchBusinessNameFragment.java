/*
 * Searches businesses by name and shows the results in a paged RecyclerView. Submitting a query
 * resets paging, clears the shared businesses list and calls loadBusinesses, which hands a
 * BusinessSearchRequest to AppHelpers.runRequest. The request calls the search API only while
 * currentPage is below pageLimit, and passes the results to SearchBusinessResultConsumer. Each
 * query installs its own EndlessScrollListener, which calls loadBusinesses again for more pages,
 * steered by the loading and lastPage flags. Request subscriptions stay in disposables until
 * onDestroy.
 */
package cybelor.com.myanmarpost.ui.fragments;

import app.util.AppHelpers;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.ViewIds;
import app.lazy.ConsumerClient;
import app.listing.actions.IgnoreResultConsumer;
import app.listing.actions.NoOpCompletionRunnable;
import app.listing.actions.SearchBusinessResultConsumer;
import app.model.BusinessCategory;
import app.util.EndlessScrollListener;
import app.util.Storage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import cybelor.com.myanmarpost.R;

public final class SearchBusinessNameFragment extends Fragment {
   /**
    * Set when the scroll listener asks for more and cleared when a request fails; the listener
    * reads it through isLoading.
    */
   public boolean loading;
   /**
    * Read by the scroll listener through isLastPage.
    */
   public boolean lastPage;
   /**
    * Maps view ids to views found under the root view; cleared in onDestroyView.
    */
   public HashMap viewCache;

   public CompositeDisposable disposables = new CompositeDisposable();
   /**
    * A request runs only while currentPage < pageLimit. Both start at 1 and 2 and are set back to
    * these values on each new query, so the first request of a query passes the check.
    */
   public int currentPage = 1;
   public int pageLimit = 2;
   /**
    * Bound to the RecyclerView in onViewCreated, so it is cleared in place on a new query rather
    * than replaced by a new list.
    */
   public List<BusinessCategory> businesses = new ArrayList<>();

   // Looks up a view under the fragment's root view and caches it by id.
   public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         // Before a view exists or after it is gone, getView is null, and nothing is cached.
         if (root == null) {
            return null;
         }
         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager attaches the returned view itself.
      return inflater.inflate(R.layout.fragment_search_business_name, container, false);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // a search still in flight is dropped with the fragment
      this.disposables.dispose();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if (cache != null) {
         // Without this, views from a destroyed layout would be returned after the view is
         // recreated.
         cache.clear();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // The query hint is passed through AppHelpers.inReadingFont before it is shown.
      SearchView searchView = (SearchView)this.findCachedViewById(ViewIds.search_business);
      searchView.setQueryHint(AppHelpers.inReadingFont(this.getContext(),
              "\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1021\u1019\u100a\u103a\u1016\u103c\u1004\u1037\u103a\u101b\u103e\u102c\u101b\u1014\u103a"));
      ((SearchView)this.findCachedViewById(ViewIds.search_business)).onActionViewExpanded();
      ((SearchView)this.findCachedViewById(ViewIds.search_business)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
         @Override
         public boolean onQueryTextSubmit(String query) {
           // A new query resets paging to the starting values so the currentPage < pageLimit check
           // lets this search through, and starts an empty list that its pages are appended to.
           currentPage = 1;
           pageLimit = 2;
           businesses.clear();
           loadBusinesses(String.valueOf(query));
           RecyclerView recycler = (RecyclerView)findCachedViewById(ViewIds.search_business_recycler);
           // Only the latest query loads more pages, measured on the list's own layout manager.
           recycler.clearOnScrollListeners();
           recycler.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) recycler.getLayoutManager()) {
             @Override
             public boolean isLoading() {
               return loading;
             }

             @Override
             public boolean isLastPage() {
               return lastPage;
             }

             @Override
             public void loadMore() {
               loading = true;
               loadBusinesses(String.valueOf(query));
             }
           });

             // Returning false lets the SearchView also carry out its default submit action.
             return false;
         }

         @Override
         public boolean onQueryTextChange(String newText) {
               // Typing alone starts no search; only a submit loads results.
               return false;
         }
      });
      RecyclerView recycler = (RecyclerView)this.findCachedViewById(ViewIds.search_business_recycler);
      // Each row is drawn by BusinessItemBinder.INSTANCE from the same businesses list that
      // searches fill.
      AppHelpers.bindList(recycler, this.businesses, R.layout.business_category_layout, BusinessItemBinder.INSTANCE);
   }

   /**
    * Reads the stored token into a Ref.ObjectRef and wraps it with the query in a request. The
    * page check runs when the request runs, not here. A detached fragment has no context, and this
    * then throws NullPointerException.
    */
   public final void loadBusinesses(String query) {
      Ref.ObjectRef token = new Ref.ObjectRef();
      token.element = Storage.make(this.getContext()).getToken();
      Context context = this.getContext();
      if (context == null) {
         throw new NullPointerException();
      }
      AppHelpers.runRequest(context, null, new BusinessSearchRequest(token, query), 1);

   }

   /**
    * The request block of loadBusinesses; SearchBusinessResultConsumer reaches the fragment through
    * it.
    */
   public final class BusinessSearchRequest extends Lambda<Unit> implements Function0<Unit> {
      public final SearchBusinessNameFragment fragment = SearchBusinessNameFragment.this;
      public final Ref.ObjectRef token;
      public final String query;

      @Override
      public Unit invoke() {
        SearchBusinessNameFragment fragment = SearchBusinessNameFragment.this;
        // With currentPage 1 and pageLimit 2, the call is made. Once currentPage is no longer
        // below pageLimit, nothing is sent and invoke just returns Unit.
        if (fragment.currentPage < fragment.pageLimit) {
         Context requestContext = fragment.getContext();
         if (requestContext == null) {
            throw new NullPointerException();
         }
         // The call runs on the io scheduler and is observed on the main thread. A failure ends
         // the page load and shows the connection error, and the disposable is kept in
         // disposables.
         fragment.disposables.add(((ConsumerClient)ConsumerClient.companion.getValue(requestContext)).api
                 .searchBusiness("Bearer " + (String)token.element, query)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .doOnNext(IgnoreResultConsumer.INSTANCE)
                 .doOnComplete(NoOpCompletionRunnable.INSTANCE)
                 .subscribe(new SearchBusinessResultConsumer<>(this), error -> {
                    // Clearing loading tells the scroll listener that no load is in progress after
                    // a failure.
                    fragment.loading = false;
                    AppHelpers.alert(requestContext, "", "Cannot connect to Server", null, 4).show();
                 }, Functions.EMPTY_ACTION, Functions.emptyConsumer()));

        }
        return Unit.INSTANCE;
      }

      public BusinessSearchRequest(Ref.ObjectRef token, String query) {
        // Arity 0: this request takes no arguments.
        super(0);
        this.token = token;
        this.query = query;
      }
   }
}
