/*
 * Shows business types in a list that grows page by page as the user scrolls. onViewCreated binds
 * businessTypes to the recycler, installs an EndlessScrollListener that loads further pages, wires
 * the search field to AppUtils.filterBusinessType, and loads the first page. Every load goes
 * through loadPage to BusinessTypePageRequest, which asks the API for currentPage with filter, but
 * only while the paging gate is open. loadBusinessTypes resets the paging state and the list
 * before loading again for a new filter.
 */
package cybelor.com.myanmarpost.ui.fragments;

import app.util.AppHelpers;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.lazy.ConsumerClient;
import app.listing.actions.BusinessTypeClickListener;
import app.listing.actions.BusinessTypePageConsumer;
import app.listing.actions.IgnoreErrorConsumer;
import app.model.BusinessTypeList;
import app.resources.ViewIds;
import app.util.EndlessScrollListener;
import app.util.Storage;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMTextView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Business guide tab of the business types, loaded page by page. The text in business_type narrows
 * them, and a row opens ChooseBusinessTypeActivity for its type.
 */
public final class SearchByBusinessTypeFragment extends Fragment {
   /**
    * Raw map from view id to view. It is emptied in onDestroyView.
    */
   public HashMap viewCache;
   public CompositeDisposable disposables = new CompositeDisposable();
   /**
    * Paging gate: a page is requested only while currentPage < nextPage. BusinessTypePageConsumer
    * sets both one ahead of the server's current and last page.
    */
   public int currentPage = 1;
   /**
    * With the starting values 1 and 2 the gate is open, so the first load requests page 1.
    */
   public int nextPage = 2;
   /**
    * Set while a further page is on its way; BusinessTypePageConsumer clears it.
    */
   public boolean isDone;
   /**
    * Sent with every page request. loadBusinessTypes replaces it.
    */
   public String filter = "";
   /**
    * This same list object is bound to the recycler, so it is cleared in place rather than
    * replaced.
    */
   public List<BusinessTypeList> businessTypes = new ArrayList<>();

   // Looks up a view under the fragment's root view and caches it by id.
   public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }
      View view = (View) this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         // Before the view exists or after it is destroyed there is no root, so null is returned
         // and nothing is cached.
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
      return inflater.inflate(R.layout.fragment_search_by_business_type, container, false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if (cache != null) {
         // Cleared so that a recreated view is searched again instead of returning views from the
         // old one.
         cache.clear();
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      RecyclerView recycler = (RecyclerView) this.findCachedViewById(ViewIds.business_type_recycler);
      // Each row is the one-line custom_autocomplete_text_view layout, its lbl_name holding the name.
      AppHelpers.bindList(recycler, this.businessTypes, R.layout.custom_autocomplete_text_view, new BusinessTypeRowBinder());
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
      recycler.setLayoutManager(layoutManager);
      recycler.addOnScrollListener(new EndlessScrollListener(layoutManager) {
         @Override
         public boolean isLoading() {
            // Reports loading while isDone is set, which holds back further loadMore calls.
            return isDone;
         }

         @Override
         public boolean isLastPage() {
            // Once currentPage is at or past nextPage, no further pages are asked for.
            return currentPage >= nextPage;
         }

         @Override
         public void loadMore() {
            // isDone is set before the request so that scroll events arriving during it do not
            // start another.
            isDone = true;
            loadPage();
         }
      });
      ((MMTextView) this.findCachedViewById(ViewIds.business_type)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
            // Hands the typed text to AppUtils.filterBusinessType. Returning false lets the
            // editor's default action handling run as well.
            AppUtils.filterBusinessType((MMTextView) textView, "business_type", SearchByBusinessTypeFragment.this);
            return false;
         }
      });
      // Loads the first page with the current filter.
      loadPage();
   }

   /**
    * Lists the business types again from the first page, narrowed by filter.
    */
   public final void loadBusinessTypes(String filter) {
      this.filter = filter;
      // currentPage and nextPage go back to 1 and 2 to reopen the gate, and the list is cleared so
      // new results do not join the old ones.
      this.currentPage = 1;
      this.nextPage = 2;
      this.businessTypes.clear();
      loadPage();
   }

   public final void loadPage() {
      // The token is read from Storage on every load, so each request uses the token stored at
      // that moment.
      AppHelpers.runRequest(this.getContext(), null, new BusinessTypePageRequest(Storage.make(this.getContext()).getToken()), 1);
   }

   /**
    * The request block of loadPage; BusinessTypePageConsumer reaches the fragment through it.
    */
   public final class BusinessTypePageRequest extends Lambda<Unit> implements Function0<Unit> {
      /**
       * The outer fragment, kept in a field so that code given this request can reach it.
       */
      public final SearchByBusinessTypeFragment fragment = SearchByBusinessTypeFragment.this;
      public final String token;

      public BusinessTypePageRequest(String token) {
         super(0);
         this.token = token;
      }

      @Override
      public Unit invoke() {
         // Example: after a reset, currentPage is 1 and nextPage is 2, so page 1 is fetched. When
         // the two are equal, nothing is sent.
         if (currentPage < nextPage) {
            // The call runs on the io scheduler and its result arrives on the main thread. Errors
            // go to IgnoreErrorConsumer, and the subscription joins disposables.
            disposables.add(((ConsumerClient) ConsumerClient.companion.getValue(getContext())).apiService
                    .getBusinessTypes("Bearer " + this.token, filter, currentPage)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BusinessTypePageConsumer<>(this), IgnoreErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
         }
         return Unit.INSTANCE;
      }
   }

   /**
    * Binds one business type to its row; BusinessTypeClickListener reaches the fragment through it.
    */
   public final class BusinessTypeRowBinder extends Lambda<Unit> implements Function2<View, BusinessTypeList, Unit> {
      /**
       * The outer fragment, kept in a field for the row's click listener.
       */
      public final SearchByBusinessTypeFragment fragment = SearchByBusinessTypeFragment.this;

      public BusinessTypeRowBinder() {
         super(2);
      }

      @Override
      public Unit invoke(View itemView, BusinessTypeList businessType) {
         ((TextView) itemView.findViewById(ViewIds.lbl_name)).setText(businessType.getName_mm());
         itemView.setOnClickListener(new BusinessTypeClickListener(this, itemView, businessType));
         return Unit.INSTANCE;
      }
   }
}
