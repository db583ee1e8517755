/*
 * Home screen. onViewCreated hides the update row and starts the home load through
 * AppHelpers.runRequest with a HomeLoadAction. It then reads the stored customer's PO box status,
 * and the stored token into userRole, dims three cards for guests and attaches HomeClickListener
 * with indexes 0 to 7. Tracking starts from the search field (index 7) or from the scanner, whose
 * camera permission passes through HomeClickListener and onRequestPermissionsResult. trackCode
 * then runs a TrackRequest that posts the code to the API and hands the result to
 * TrackingResultHandler. Subscriptions are disposed in onDestroy, and the view cache is cleared in
 * onDestroyView.
 */
package cybelor.com.myanmarpost.ui.home;

import app.util.AppHelpers;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.ViewIds;
import app.lazy.ConsumerClient;
import app.lazy.SynchronizedLazy;
import app.model.Customer;
import app.home.slider.EmptyResponseConsumer;
import app.home.slider.EmptyRunnable;
import app.home.slider.HomeLoadAction;
import app.home.slider.PermissionDeniedHandler;
import app.home.slider.TrackingResultHandler;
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

public final class HomeFragment
  extends Fragment
  implements MaterialBarcodeScanner.OnResultListener
{
  /**
   * Holds each tracking subscription, so that onDestroy can dispose of them together.
   */
  public CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Set in onViewCreated only when a customer is stored, and stays null otherwise;
   * HomeClickListener index 6 chooses the mail box screen from it.
   */
  public String poboxStatus;
  /**
   * Holds the token read from Storage; the value "guest" dims cards here and makes
   * HomeClickListener send indexes 2 to 4 to login.
   */
  public String userRole;
  /**
   * Maps a view id to its view; findCachedViewById fills it on demand and onDestroyView empties
   * it.
   */
  public HashMap viewCache;
  public List<String> trackingHistory = new ArrayList<>();
  
  /**
   * On a cache miss, looks the id up under getView() and stores the result; returns null while the
   * fragment has no view. A lookup that finds nothing is stored as null, which reads as a miss, so
   * the lookup is tried again on the next call.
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
  
  /**
   * The same lookup under another name; it only forwards to findCachedViewById.
   */
  public View findCachedView(int id)
  {
    return findCachedViewById(id);
  }
  
  /**
   * Needs an attached activity. The scan uses autofocus, a beep and the back camera, and reports
   * to onResult. It is reached only after the camera permission is granted, either from
   * HomeClickListener or from onRequestPermissionsResult.
   */
  public final void launchScanner()
  {
    MaterialBarcodeScannerBuilder options = new MaterialBarcodeScannerBuilder();
    FragmentActivity activity = getActivity();
    if (activity == null) {
      Intrinsics.throwNpe();
    }
    options.withActivity(activity);
    options.withEnableAutoFocus(true);
    options.withBleepEnabled(true);
    options.withBackfacingCamera();
    options.withText(getString(R.string.label_scanner));
    options.withResultListener(this);
    options.build().startScan();
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    if (inflater == null)
    {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      throw null;
    }
    // The view is not attached to the container here; the fragment manager adds the returned view.
    return inflater.inflate(R.layout.fragment_home, container, false);
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // a tracking request still in flight is dropped with the fragment
    this.disposables.dispose();
  }
  
  @Override
  public void onDestroyView()
  {
    // Cleared so that a view created later is not served cached views of the old one.
    super.onDestroyView();
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }
  
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    if (permissions == null)
    {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      throw null;
    }
    if (grantResults == null)
    {
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      throw null;
    }
    // 20 is the request code HomeClickListener uses when asking for the camera permission. Results
    // for other codes, and a denial, are ignored.
    if (requestCode == 20 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      launchScanner();
    }
  }
  
  @Override
  public void onResult(com.google.android.gms.vision.barcode.Barcode barcode)
  {
    if (barcode == null) {
      Intrinsics.throwNpe();
    }
    String code = barcode.rawValue;
    // Throws if the barcode has no raw value.
    Intrinsics.checkExpressionValueIsNotNull(code, "code");
    // Codes containing "parcelhub" first lose the track URL prefix. Others are tracked
    // unchanged.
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
    // The view parameter is reused to hold the update row.
    view = (LinearLayout)findCachedViewById(ViewIds.ll_update);
    Intrinsics.checkExpressionValueIsNotNull(view, "ll_update");
    // The update row is hidden and takes no space.
    view.setVisibility(View.GONE);
    Context context = getContext();
    if (context == null) {
      Intrinsics.throwNpe();
    }
    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
    // The home load uses the same runRequest helper as tracking, with a HomeLoadAction bound to
    // this fragment.
    AppHelpers.runRequest(context, null, new HomeLoadAction(this), 1);
    FragmentActivity activity = getActivity();
    if (activity == null) {
      Intrinsics.throwNpe();
    }
    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
    // If no customer is stored, poboxStatus stays null.
    Customer customer = AppHelpers.storedCustomer(activity);
    if (customer != null) {
      Log.d("poboxstatus", this.poboxStatus = customer.getPo_box_status());
    }
    // The listeners below read userRole when clicked, so it is set before they are attached.
    this.userRole = Storage.make(getContext()).getToken();
    ((LinearLayout)findCachedViewById(ViewIds.card_calculate)).setOnClickListener(new HomeClickListener(0, this));
    ((LinearLayout)findCachedViewById(ViewIds.card_post_codes)).setOnClickListener(new HomeClickListener(1, this));
    ((LinearLayout)findCachedViewById(ViewIds.epost_form)).setOnClickListener(new HomeClickListener(2, this));
    // The dimming is visual only: the cards stay clickable, and HomeClickListener sends a guest to
    // login instead.
    if (Intrinsics.areEqual(this.userRole, "guest"))
    {
      LinearLayout card = (LinearLayout)findCachedViewById(ViewIds.smart_bag);
      Intrinsics.checkExpressionValueIsNotNull(card, "smart_bag");
      card.setAlpha(0.3F);
      card = (LinearLayout)findCachedViewById(ViewIds.business_guide);
      Intrinsics.checkExpressionValueIsNotNull(card, "business_guide");
      card.setAlpha(0.3F);
      card = (LinearLayout)findCachedViewById(ViewIds.epost_form);
      Intrinsics.checkExpressionValueIsNotNull(card, "epost_form");
      card.setAlpha(0.3F);
    }
    ((LinearLayout)findCachedViewById(ViewIds.smart_bag)).setOnClickListener(new HomeClickListener(3, this));
    ((LinearLayout)findCachedViewById(ViewIds.business_guide)).setOnClickListener(new HomeClickListener(4, this));
    ((ImageView)findCachedViewById(ViewIds.qr_scan_btn)).setOnClickListener(new HomeClickListener(5, this));
    ((LinearLayout)findCachedViewById(ViewIds.business_post_office)).setOnClickListener(new HomeClickListener(6, this));
    ((ImageView)findCachedViewById(ViewIds.search_icon)).setOnClickListener(new HomeClickListener(7, this));
  }
  
  /**
   * Static entry point that HomeClickListener uses when the camera permission is already granted.
   */
  public static final void startScannerAfterPermission(HomeFragment fragment)
  {
    fragment.launchScanner();
  }
  
  /**
   * Reads the token from Storage now and passes it in a Ref to TrackRequest, whose block
   * runRequest then invokes. A detached fragment has a null context, which throws
   * NullPointerException before any request is made.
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
   * The request block of trackCode; TrackingResultHandler reaches the fragment through it.
   */
  public final class TrackRequest
    extends Lambda<Unit>
    implements Function0<Unit>
  {
    public final HomeFragment fragment = HomeFragment.this;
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
      CompositeDisposable disposables = HomeFragment.this.disposables;
      SynchronizedLazy clientLazy = ConsumerClient.companion;
      // The ConsumerClient is taken from the lazy holder with this context, so the fragment must
      // still be attached.
      Context fragmentContext = HomeFragment.this.getContext();
      if (fragmentContext == null) {
        Intrinsics.throwNpe();
      }
      Intrinsics.checkExpressionValueIsNotNull(fragmentContext, "context!!");
      // Sends the code as a TrackModel with the header "Bearer " plus the token, for example
      // "Bearer abc" for the token abc. The work runs on the IO scheduler and is observed on the
      // main thread, where TrackingResultHandler receives the result and PermissionDeniedHandler
      // receives errors. The subscription joins disposables, so onDestroy cancels it.
      disposables.add(((ConsumerClient)clientLazy.getValue(fragmentContext)).apiService.track("Bearer " + tokenRef.element, trackModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(EmptyResponseConsumer.INSTANCE).doOnComplete(EmptyRunnable.INSTANCE).subscribe(new TrackingResultHandler<>(this), PermissionDeniedHandler.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
      return Unit.INSTANCE;
    }
  }
}
