/*
 * Shows one of two smart envelope lists, chosen by the "param" argument stored in watchType.
 * "smart_watch" loads the watched list through WatchListOwner and shows the create button; any
 * other value loads the delivered list through SmartEnvelopeListOwner. Each load passes an owner
 * block with the stored token to AppHelpers.runRequest, filling the envelopes list that is bound
 * to the RecyclerView. Delete events from RxBus reach SmartEnvelopeDeleteHandler through a
 * subscription kept per fragment in RxBus.subscriptions. onDestroy disposes that subscription
 * together with the request disposables. A successful return from the create screen reloads the
 * list from page 1.
 */
package cybelor.com.myanmarpost.ui.fragments;

import app.util.AppHelpers;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.resources.ViewIds;
import app.events.RxBus;
import app.listing.actions.EnvelopeItemBinder;
import app.listing.actions.FunctionConsumer;
import app.listing.actions.SmartEnvelopeDeleteHandler;
import app.listing.actions.SmartEnvelopeListOwner;
import app.listing.actions.WatchListOwner;
import app.model.EnvelopeData;
import app.util.Storage;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.model.event.EventDeleteSmartEnvolopSubscribe;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeCreateActivity;
import cybelor.com.myanmarpost.widgets.MMTextView;

public final class SmartEnvelopeWatchListFragment extends Fragment {

   public boolean isRefreshing;
   /**
    * Null when no arguments were set. Since areEqual(null, "smart_watch") is false, that case
    * selects the delivered list.
    */
   public String watchType;
   public HashMap viewCache;

   /**
    * Set back to 1 and 2 whenever the list is reloaded from its start.
    */
   public int currentPage = 1;
   public int pageLimit = 2;
   public CompositeDisposable disposables = new CompositeDisposable();

   /**
    * Bound to the RecyclerView, so reloads clear it in place rather than replacing it.
    */
   public List<EnvelopeData> envelopes = new ArrayList<>();

   // Looks up a view under the fragment's root view and caches it by id.
   public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         // Without a root view, null is returned and nothing is cached.
         if (root == null) {
            return null;
         }
         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // getString gives null when "param" is absent.
         this.watchType = arguments.getString("param");
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager attaches the view itself.
      return inflater.inflate(R.layout.fragment_smart_envelope_watch_list, container, false);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // List requests still in flight are dropped with the fragment.
      this.disposables.dispose();
      // Dispose and drop this fragment's event bus subscriptions.
      Map<Object, CompositeDisposable> subscriptions = RxBus.subscriptions;
      CompositeDisposable ownerDisposables = subscriptions.get(this);
      if (ownerDisposables != null) {
         ownerDisposables.dispose();
      }

      // Removing the entry stops the shared subscriptions map from holding this destroyed
      // fragment.
      subscriptions.remove(this);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if (cache != null) {
         // Views from the destroyed layout must not be returned for the next one.
         cache.clear();
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      // Each resume empties the list and reloads the list type chosen by watchType, from page 1.
      this.currentPage = 1;
      this.pageLimit = 2;
      this.envelopes.clear();
      if (Intrinsics.areEqual(this.watchType, "smart_watch")) {
         this.loadWatchedEnvelopes();
      } else {
         this.loadDeliveredEnvelopes();
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // The handler gets this fragment and is called for every EventDeleteSmartEnvolopSubscribe
      // posted on the bus.
      SmartEnvelopeDeleteHandler deleteHandler = new SmartEnvelopeDeleteHandler(this);
      // With ON_ERROR_MISSING, an error on the bus stream goes to RxJavaPlugins.onError instead of
      // to a handler here.
      Disposable subscription = RxBus.bus.ofType(EventDeleteSmartEnvolopSubscribe.class)
              .subscribe(new FunctionConsumer(deleteHandler), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
      CompositeDisposable ownerDisposables = RxBus.subscriptions.get(this);
      // The composite is created on first use. Each later onViewCreated adds one more subscription
      // to it, and onDestroy disposes them all together.
      if (ownerDisposables == null) {
         ownerDisposables = new CompositeDisposable();
         RxBus.subscriptions.put(this, ownerDisposables);
      }
      ownerDisposables.add(subscription);

      if (Intrinsics.areEqual(this.watchType, "smart_watch")) {
         TextView watchText = (MMTextView)this.findCachedViewById(ViewIds.smart_envelope_watch_text);
         watchText.setText(this.getResources().getString(R.string.smart_watch));
         FloatingActionButton fab = (FloatingActionButton)this.findCachedViewById(ViewIds.fab_smart_envelope);
         // The create button shows only for the watch list.
         fab.setVisibility(View.VISIBLE);
         this.loadWatchedEnvelopes();
      } else {
         TextView watchText = (MMTextView)this.findCachedViewById(ViewIds.smart_envelope_watch_text);
         watchText.setText(this.getResources().getString(R.string.smart_delivered));
         FloatingActionButton fab = (FloatingActionButton)this.findCachedViewById(ViewIds.fab_smart_envelope);
         // The delivered list has no create button and takes no space for it.
         fab.setVisibility(View.GONE);
         this.loadDeliveredEnvelopes();
      }

      RecyclerView recycler = (RecyclerView)this.findCachedViewById(ViewIds.smart_envelope_list_recycler);
      // Rows are drawn by an EnvelopeItemBinder that holds this fragment.
      AppHelpers.bindList(recycler, this.envelopes, R.layout.smart_envelope_layout, new EnvelopeItemBinder(this));

      FloatingActionButton createButton = (FloatingActionButton)this.findCachedViewById(ViewIds.fab_smart_envelope);
      createButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
               // Request code 1 is the one onActivityResult checks for.
               SmartEnvelopeWatchListFragment.this.startActivityForResult(new Intent(SmartEnvelopeWatchListFragment.this.getContext(), SmartEnvelopeCreateActivity.class), 1);
         }
      });
   }

   /**
    * param is stored in the arguments bundle, which Android restores with the fragment, and
    * onCreate reads it back into watchType.
    */
   public static final SmartEnvelopeWatchListFragment newInstance(String param) {
      SmartEnvelopeWatchListFragment fragment = new SmartEnvelopeWatchListFragment();
      Bundle bundle = new Bundle();
      bundle.putString("param", param);
      fragment.setArguments(bundle);
      return fragment;
   }

   /**
    * Reads the stored token into a Ref.ObjectRef and hands a WatchListOwner to
    * AppHelpers.runRequest. A detached fragment has no context, and this then throws
    * NullPointerException.
    */
   public final void loadWatchedEnvelopes() {
      Ref.ObjectRef token = new Ref.ObjectRef();
      token.element = Storage.make(this.getContext()).getToken();
      Context context = this.getContext();
      if (context == null) {
         throw new NullPointerException();
      }

      AppHelpers.runRequest(context, null, new WatchListOwner(this, token), 1);

   }

   /**
    * Same as loadWatchedEnvelopes, but runs a SmartEnvelopeListOwner for the delivered list.
    */
   public final void loadDeliveredEnvelopes() {
      Ref.ObjectRef token = new Ref.ObjectRef();
      token.element = Storage.make(this.getContext()).getToken();
      Context context = this.getContext();
      if (context == null) {
         throw new NullPointerException();
      }

      AppHelpers.runRequest(context, null, new SmartEnvelopeListOwner(this, token), 1);

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // A success from the create screen. Paging is reset so the currentPage <
      // pageLimit gate passes again before the reload.
      if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
        this.currentPage =  1;
        this.pageLimit = 2;
         this.envelopes.clear();
         if (Intrinsics.areEqual(this.watchType, "smart_watch")) {
            this.loadWatchedEnvelopes();
         } else {
            this.loadDeliveredEnvelopes();
         }

       }

   }
}
