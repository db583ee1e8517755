/*
 * Screen for tracking a parcel: it inflates the search layout, then wires up the search view and a
 * floating scan button. A code reaches trackCode in two ways: as a submitted query longer than 12
 * characters, or as a scanned barcode. trackCode reads the stored token and hands a TrackRequest
 * to AppHelpers.runRequest. The request block posts the code to the tracking API on an IO thread,
 * delivers the result on the main thread to TrackingCodeResultConsumer, and keeps the subscription
 * in disposables. Views are found through a per-id cache that onDestroyView empties.
 */
package cybelor.com.myanmarpost.ui.fragments;

import app.util.AppHelpers;
import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

import app.resources.ViewIds;
import app.lazy.ConsumerClient;
import app.lazy.SynchronizedLazy;
import app.listing.actions.DeniedErrorLogConsumer;
import app.listing.actions.NoOpConsumer;
import app.listing.actions.NoOpRunnable;
import app.listing.actions.TrackingCodeResultConsumer;
import app.util.Storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScanner;
import com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScannerBuilder;

import io.reactivex.disposables.CompositeDisposable;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.model.TrackModel;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Screen for looking up a parcel by tracking code. Codes come from the search view's query
 * listener and from the scanner's onResult; both go through trackCode.
 */
public final class TrackingFragment
  extends Fragment
  implements MaterialBarcodeScanner.OnResultListener
{
  /**
   * Starts true. Each click on the search view calls onActionViewExpanded() when true and
   * onActionViewCollapsed() when false, then flips the flag. It only stays in step with the view if
   * nothing else changes it.
   */
  public boolean searchExpanded = true;
  /**
   * Each TrackRequest.invoke adds its tracking subscription here.
   */
  public CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Maps a view id to the view found under getView(); findCachedViewById creates it on first use.
   */
  public HashMap viewCache;
  
  public TrackingFragment()
  {
    new ArrayList();
  }
  
  /**
   * Static so that TrackingClickListener can start it from the button click. It needs an attached
   * activity and otherwise throws NullPointerException. The scan uses autofocus, a beep and the
   * back camera, and the fragment is the result listener, so a barcode that is read arrives in
   * onResult.
   */
  public static final void launchScanner(TrackingFragment fragment)
  {
    MaterialBarcodeScannerBuilder options = new MaterialBarcodeScannerBuilder();
    FragmentActivity activity = fragment.getActivity();
    if (activity == null) {
      Intrinsics.throwNpe();
    }
    options.withActivity(activity);
    options.withEnableAutoFocus(true);
    options.withBleepEnabled(true);
    options.withBackfacingCamera();
    options.withText(fragment.getString(R.string.label_scanner));
    options.withResultListener(fragment);
    options.build().startScan();
  }
  
  /**
   * The token is read from Storage at call time and carried in a Ref into TrackRequest, which
   * builds the header from it when runRequest invokes the block. A detached fragment has a null
   * context, which throws NullPointerException before any request is made.
   */
  public final void trackCode(final String code)
  {
    final Ref.ObjectRef<String> tokenRef = new Ref.ObjectRef<>();
    Storage storage = Storage.make(getContext());
    Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(context)");
    tokenRef.element = storage.getToken();
    Context context = getContext();
    if (context == null) {
      Intrinsics.throwNpe();
    }
    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
    AppHelpers.runRequest(context, null, new TrackRequest(code, tokenRef), 1);
  }
  
  /**
   * The request block of trackCode; TrackingCodeResultConsumer reaches the fragment through it.
   */
  public final class TrackRequest
    extends Lambda<Unit>
    implements Function0<Unit>
  {
    public final TrackingFragment fragment = TrackingFragment.this;
    public final String code;
    public final Ref.ObjectRef<String> tokenRef;
    
    TrackRequest(String code, Ref.ObjectRef<String> tokenRef)
    {
      super(0);
      this.code = code;
      this.tokenRef = tokenRef;
    }
    
    @Override
    public Unit invoke()
    {
      TrackModel trackModel = new TrackModel(code);
      CompositeDisposable disposables = TrackingFragment.this.disposables;
      SynchronizedLazy clientLazy = ConsumerClient.companion;
      Context fragmentContext = TrackingFragment.this.getContext();
      if (fragmentContext == null) {
        Intrinsics.throwNpe();
      }
      Intrinsics.checkExpressionValueIsNotNull(fragmentContext, "context!!");
      // Subscribes on the IO scheduler and observes on the main thread, so the result and error
      // consumers run on the UI thread. The header is "Bearer " followed by the token, so a token
      // abc gives "Bearer abc". The Disposable goes into the fragment's disposables.
      disposables.add(((ConsumerClient)clientLazy.getValue(fragmentContext)).apiService.track("Bearer " + tokenRef.element, trackModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(NoOpConsumer.INSTANCE).doOnComplete(NoOpRunnable.INSTANCE).subscribe(new TrackingCodeResultConsumer<>(this), DeniedErrorLogConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
      return Unit.INSTANCE;
    }
  }
  
  /**
   * Returns the view for the id: on a cache miss it looks the id up under getView() and caches the
   * result. Returns null while the fragment has no view. A lookup that finds nothing stores null,
   * which reads as a miss, so the lookup is tried again on the next call.
   */
  public View findCachedViewById(int id)
  {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View cached = (View)this.viewCache.get(Integer.valueOf(id));
    View view = cached;
    if (cached == null)
    {
      cached = getView();
      if (cached == null) {
        return null;
      }
      view = cached.findViewById(id);
      this.viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    if (inflater == null)
    {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      throw null;
    }
    // The view is inflated without attaching it to the container; the fragment manager adds the
    // returned view.
    return inflater.inflate(R.layout.activity_search_tracking_code, container, false);
  }
  
  @Override
  public void onDestroyView()
  {
    // Emptied together with the view, so that a view created later is not served cached views of
    // the old one.
    super.onDestroyView();
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }
  
  @Override
  public void onResult(com.google.android.gms.vision.barcode.Barcode barcode)
  {
    if (barcode == null) {
      Intrinsics.throwNpe();
    }
    // checkExpressionValueIsNotNull throws if the barcode has no raw value.
    String code = barcode.rawValue;
    Intrinsics.checkExpressionValueIsNotNull(code, "code");
    // Codes that contain "parcelhub" first lose the track URL prefix. All other codes are
    // tracked as read.
    trackCode(StringsKt.contains(code, "parcelhub", false) ? StringsKt.removePrefix(code, "https://parcelhub.example/track/") : code);
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    if (view == null)
    {
      Intrinsics.checkNotNullParameter(view, "view");
      throw null;
    }
    // The search view must be present in the layout; if it is missing, the check throws.
    SearchView searchView = (SearchView)findCachedViewById(ViewIds.code_search);
    Intrinsics.checkExpressionValueIsNotNull(searchView, "code_search");
    searchView.setQueryHint(AppHelpers.inReadingFont(getContext(), "\u1000\u102f\u1012\u103a\u1014\u1019\u103e\u102f\u1014\u102c EX123456789MP"));
    ((SearchView)findCachedViewById(ViewIds.code_search)).setOnClickListener(new TrackingClickListener(0, this));
    ((SearchView)findCachedViewById(ViewIds.code_search)).setOnQueryTextListener(new SearchView.OnQueryTextListener()
    {
      @Override
      public boolean onQueryTextChange(String query)
      {
        // Typing alone never tracks; returning false leaves the search view's default handling in
        // place.
        return false;
      }
      
      @Override
      public boolean onQueryTextSubmit(String query)
      {
        // Only queries longer than 12 characters are tracked: "EX123456789MP" has 13 characters
        // and is sent, while a 12-character entry is ignored. A null query becomes "null", which
        // has 4 characters, so it is skipped as well.
        if (String.valueOf(query).length() > 12) {
          trackCode(String.valueOf(query));
        }
        // Logged on every submit, whether the query was tracked or not.
        Log.d("query - >", String.valueOf(query));
        return false;
      }
    });
    ((FloatingActionButton)findCachedViewById(ViewIds.search_transaction_fab)).setOnClickListener(new TrackingClickListener(1, this));
  }
}
