package cybelor.com.myanmarpost.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.resources.ViewIds;
import app.lazy.ConsumerClient;
import app.main.core.listing.actions.DeliveredListResponseConsumer;
import app.listing.actions.EnvelopeWatchClickListener;
import app.listing.actions.FunctionConsumer;
import app.listing.actions.SmartEnvelopeDeleteHandler;
import app.listing.actions.SmartEnvelopeLoadConsumer;
import app.listing.actions.StackTraceConsumer;
import app.listing.actions.StackTracePrintingConsumer;
import app.listing.actions.WatchListPageConsumer;
import app.main.core.listing.actions.WatchListResponseConsumer;
import app.model.EnvelopeData;
import app.util.Storage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import unnamed.DeliveredListActions;
import unnamed.WatchListActions;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.model.event.EventDeleteSmartEnvolopSubscribe;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeCreateActivity;
import cybelor.com.myanmarpost.widgets.MMTextView;

/**
 * Lists watched envelopes when watchType is "smart_watch", and delivered envelopes for any other
 * value, including null.
 */
public final class SmartEnvelopeWatchListFragment extends Fragment {

   public boolean isRefreshing;
   public String watchType;
   public HashMap viewCache;

   /**
    * Paging gate: requests go out only while currentPage < pageLimit. 1 < 2 allows the first page.
    */
   public int currentPage = 1;
   public int pageLimit = 2;
   public CompositeDisposable disposables = new CompositeDisposable();

   public List<EnvelopeData> envelopes = new ArrayList<>();

   // Looks up a view under the fragment's root view and caches it by id.
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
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
         // Without arguments, watchType stays null, which selects the delivered list.
         this.watchType = arguments.getString("param");
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_smart_envelope_watch_list, container, false);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Dispose and drop this fragment's event bus subscriptions.
      Map<Object, CompositeDisposable> subscriptions = u.a.a.a.a;
      CompositeDisposable ownerDisposables = subscriptions.get(this);
      if (ownerDisposables != null) {
         ownerDisposables.dispose();
      }

      // The entry is removed after disposing. A disposed CompositeDisposable disposes anything
      // added later, so the next registration must start with a new one. Removal also stops the
      // map from holding this fragment as a key.
      subscriptions.remove(this);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      // Each resume empties the list and reloads the list type chosen by watchType.
      this.envelopes.clear();
      if (Intrinsics.areEqual(this.watchType, "smart_watch")) {
         this.loadWatchedEnvelopes();
      } else {
         this.loadDeliveredEnvelopes();
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      SmartEnvelopeDeleteHandler deleteHandler = new SmartEnvelopeDeleteHandler(this);
      // Delete events are handled by SmartEnvelopeDeleteHandler. ON_ERROR_MISSING makes an error
      // in this stream raise OnErrorNotImplementedException.
      Disposable subscription = u.a.a.a.b.ofType(EventDeleteSmartEnvolopSubscribe.class)
              .subscribe(new FunctionConsumer(deleteHandler), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
      // The subscription is stored under this fragment in the shared map so onDestroy can dispose
      // it. A map entry is created on first use.
      CompositeDisposable ownerDisposables = u.a.a.a.a.get(this);
      if (ownerDisposables == null) {
         ownerDisposables = new CompositeDisposable();
         u.a.a.a.a.put(this, ownerDisposables);
      }
      ownerDisposables.add(subscription);

      if (Intrinsics.areEqual(this.watchType, "smart_watch")) {
         TextView watchText = (MMTextView)this.findCachedView(ViewIds.smart_envelope_watch_text);
         watchText.setText(this.getResources().getString(R.string.smart_watch));
         FloatingActionButton fab = (FloatingActionButton)this.findCachedView(ViewIds.fab_smart_envelope);
         // 0 is View.VISIBLE: the create button shows only for the watch list.
         fab.setVisibility(0);
         this.loadWatchedEnvelopes();
      } else {
         TextView watchText = (MMTextView)this.findCachedView(ViewIds.smart_envelope_watch_text);
         watchText.setText(this.getResources().getString(R.string.smart_delivered));
         FloatingActionButton fab = (FloatingActionButton)this.findCachedView(ViewIds.fab_smart_envelope);
         // 8 is View.GONE: the delivered list has no create button and takes no space for it.
         fab.setVisibility(8);
         this.loadDeliveredEnvelopes();
      }

      RecyclerView recycler = (RecyclerView)this.findCachedView(ViewIds.smart_envelope_list_recycler);
     // Fills an envelope list item and opens the envelope on click.
     final class EnvelopeItemBinder extends Lambda implements Function2<View, EnvelopeData, Unit> {
         @Override
         public Unit invoke(View itemView, EnvelopeData envelope) {
            TextView trackingCodeView = (MMTextView)itemView.findViewById(ViewIds.tracking_code_envelope);
            trackingCodeView.setText(envelope.getTrackingCode());
            String amount = envelope.getAmount();
            // An envelope without an amount throws NullPointerException, and that row is not
            // filled.
            if (amount == null) {
               throw new NullPointerException();
            }
            // An amount of exactly "0" leaves the name view unset. Any other amount is shown as
            // K1's result followed by a fixed suffix.
            if (!Intrinsics.areEqual(amount, "0")) {
               MMTextView nameView = (MMTextView)itemView.findViewById(ViewIds.name);
               StringBuilder builder = new StringBuilder();
               String amountValue = envelope.getAmount();
               if (amountValue == null) {
                  throw new NullPointerException();
               }
               nameView.setText(builder.append(v.f.a.b.k.i.b.K1(amountValue)).append(" \u1000\u103b\u1015\u103a").toString());
            }

            TextView dateView = (MMTextView)itemView.findViewById(ViewIds.date);
            dateView.setText(envelope.getCreatedDate());
            TextView timeView = (MMTextView)itemView.findViewById(ViewIds.time);
            timeView.setText(envelope.getCreatedTime());
            Log.e("Photo", envelope.getPhoto());
            Picasso picasso = Picasso.with(itemView.getContext());
            String photo = envelope.getPhoto();
           RequestCreator request;
           // A null photo is passed to Picasso as a null Uri. No URL is loaded for it.
           if (photo == null){
              request = picasso.load((Uri)null);
           }else {
              // A photo that is empty or only whitespace throws IllegalArgumentException instead
              // of being parsed.
              if (photo.trim().length() == 0){
                 throw new IllegalArgumentException("Path must not be empty.");
              }
              request = picasso.load(Uri.parse(photo));
           }

            request.into((ImageView)itemView.findViewById(ViewIds.smart_envelope_image), null);
            // The id is held in a Ref so the click listener built below can carry it.
            Ref.ObjectRef envelopeId = new Ref.ObjectRef();
            envelopeId.element = envelope.getId();
            itemView.setOnClickListener(new EnvelopeWatchClickListener(this, itemView, envelopeId));
            return Unit.INSTANCE;
         }

         public EnvelopeItemBinder() {
            super(2);
         }
      }
      v.f.a.b.k.i.b.o(recycler, this.envelopes, R.layout.smart_envelope_layout, new EnvelopeItemBinder());

      FloatingActionButton createButton = (FloatingActionButton)this.findCachedView(ViewIds.fab_smart_envelope);
      createButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
               // Request code 1 is the one onActivityResult checks before reloading.
               SmartEnvelopeWatchListFragment.this.startActivityForResult(new Intent(SmartEnvelopeWatchListFragment.this.getContext(), SmartEnvelopeCreateActivity.class), 1);
         }
      });
   }

   /**
    * param is stored under "param" and read back as watchType in onCreate. "smart_watch" selects
    * the watch list.
    */
   public static final SmartEnvelopeWatchListFragment newInstance(String param) {
      SmartEnvelopeWatchListFragment fragment = new SmartEnvelopeWatchListFragment();
      Bundle bundle = new Bundle();
      bundle.putString("param", param);
      fragment.setArguments(bundle);
      return fragment;
   }

   public final void loadWatchedEnvelopes() {
      Ref.ObjectRef token = new Ref.ObjectRef();
      token.element = Storage.make(this.getContext()).getToken();
      Context context = this.getContext();
      if (context == null) {
         throw new NullPointerException();
      }

      final class SmartEnvelopeWatchOwner extends Lambda implements Function0<Unit> {
         @Override
         public Unit invoke() {
           // The list is emptied inside invoke, just before the request is sent.
           SmartEnvelopeWatchListFragment.this.envelopes.clear();
           SmartEnvelopeWatchListFragment fragment = SmartEnvelopeWatchListFragment.this;
           if (fragment.currentPage < fragment.pageLimit) {
              Context requestContext = fragment.getContext();
              if (requestContext == null) {
                 throw new NullPointerException();
              }
              // currentPage is sent as the page number with the "Bearer " token. Errors go to
              // StackTraceConsumer.
              fragment.disposables.add(((ConsumerClient)ConsumerClient.companion.getValue(requestContext)).api
                      .getWatchedEnvelopes("Bearer " + (String)token.element, SmartEnvelopeWatchListFragment.this.currentPage)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .doOnNext(WatchListResponseConsumer.INSTANCE)
                      .doOnComplete(WatchListActions.DO_ON_COMPLETE)
                      .subscribe(new WatchListPageConsumer<>(this), StackTraceConsumer.INSTANCE, WatchListActions.ON_COMPLETE, Functions.emptyConsumer()));

           }
           return Unit.INSTANCE;
         }

         public SmartEnvelopeWatchOwner() {
           super(0);
         }
      }
      v.f.a.b.k.i.b.k(context, null, new SmartEnvelopeWatchOwner(), 1);

   }

   public final void loadDeliveredEnvelopes() {
      Ref.ObjectRef token = new Ref.ObjectRef();
      token.element = Storage.make(this.getContext()).getToken();
      Context context = this.getContext();
      if (context == null) {
         throw new NullPointerException();
      }

      final class SmartEnvelopeListOwner extends Lambda implements Function0<Unit> {
         @Override
         public Unit invoke() {
           // The list is emptied inside invoke, just before the request is sent.
           SmartEnvelopeWatchListFragment.this.envelopes.clear();
           SmartEnvelopeWatchListFragment fragment = SmartEnvelopeWatchListFragment.this;
           if (fragment.currentPage < fragment.pageLimit) {
             Context requestContext = fragment.getContext();
             if (requestContext == null) {
                throw new NullPointerException();
             }
             // currentPage is sent as the page number with the "Bearer " token. Errors go to
             // StackTracePrintingConsumer.
             fragment.disposables.add(((ConsumerClient)ConsumerClient.companion.getValue(requestContext)).api
                      .getDeliveredEnvelopes("Bearer " + (String)token.element, SmartEnvelopeWatchListFragment.this.currentPage)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .doOnNext(DeliveredListResponseConsumer.INSTANCE)
                      .doOnComplete(DeliveredListActions.DO_ON_COMPLETE)
                      .subscribe(new SmartEnvelopeLoadConsumer<>(this), StackTracePrintingConsumer.INSTANCE, DeliveredListActions.ON_COMPLETE, Functions.emptyConsumer()));
           }

           return Unit.INSTANCE;
         }

         public SmartEnvelopeListOwner() {
           super(0);
         }
      }


      v.f.a.b.k.i.b.k(context, null, new SmartEnvelopeListOwner(), 1);

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // -1 is Activity.RESULT_OK from the create screen. Paging is reset so the currentPage <
      // pageLimit gate passes again before the reload.
      if (requestCode == 1 && resultCode == -1) {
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
