/*
 * Searches parcels by tracking code. onCreate sets the hint and gives three views
 * SearchByCodeClickListener instances with actions 0 (back), 1 (typed search) and 2 (scan). A scan
 * started by launchScanner reports back to onResult, which reads the saved token, shows a progress
 * alert and runs SearchCodeRequestAction through AppHelpers.runRequest. Action 1 of the listener
 * creates pendingParcelAdapter over parcels. When an item is selected, onSelected hands its
 * position to PendingParcelActivity through a static field and opens that screen.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.ViewIds;
import app.model.DataItem;
import app.parcel.IconSelectListener;
import app.parcel.ParcelAdapter;
import app.ui.callbacks.SearchCodeRequestAction;
import app.util.Storage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.appcompat.app.AppCompatActivity;

import com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScanner;
import com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScannerBuilder;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;
import cybelor.com.myanmarpost.widgets.MMEditText;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Tracking codes arrive either typed, through SearchByCodeClickListener, or scanned, through onResult.
 */
public final class SearchByCodeActivity extends AppCompatActivity implements MaterialBarcodeScanner.OnResultListener, IconSelectListener {
    /**
     * Created on the first lookup and keyed by the Integer view id.
     */
    public HashMap viewCache;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until the listener's action 1 runs. Each typed search replaces it with a new adapter.
     */
    public ParcelAdapter pendingParcelAdapter;
    /**
     * The same list object is passed to every ParcelAdapter created by the listener.
     */
    public List<DataItem> parcels = new ArrayList<>();

    // Looks up a view by id and caches it for later calls.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Goes through the same cache as findCachedViewById.
     */
    public View findViewCached(int id) {
        return findCachedViewById(id);
    }

    @Override
    public void onSelected(int position) {
        // The position travels in the static field PendingParcelActivity.parcelId, not in the
        // Intent, so it is set before startActivity and stays set afterwards.
        PendingParcelActivity.parcelId = position;
        startActivity(new Intent(this, PendingParcelActivity.class));
    }

    // Called with the scanned barcode; searches for its tracking code.
    @Override
    public void onResult(com.google.android.gms.vision.barcode.Barcode barcode) {
        // A null barcode throws at once. Intrinsics.throwNpe always throws, so the throw null
        // after it is never reached.
        if (barcode == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String code = barcode.rawValue;
        // A barcode with a null rawValue throws here, before any dialog or request.
        Intrinsics.checkExpressionValueIsNotNull(code, "code");
        Storage storage = Storage.make(this);
        Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(this)");
        String token = storage.getToken();
        // The code goes to SearchCodeRequestAction both inside this Kotlin Ref wrapper and as the
        // plain string.
        Ref.ObjectRef codeRef = new Ref.ObjectRef<>();
        codeRef.element = code;
        Log.d("TrackingCode", code);
        // The progress alert is shown before the request starts, and its handle is passed to the
        // request action.
        DialogInterface dialog = AppHelpers.progressAlert(this, "Searching tracking code ...").show();
        AppHelpers.runRequest(this, null, new SearchCodeRequestAction(this, token, codeRef, dialog, code), 1);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_by_code);
        MMEditText trackingCodeText = (MMEditText) findCachedViewById(ViewIds.search_tracking_code_text);
        Intrinsics.checkExpressionValueIsNotNull(trackingCodeText, "search_tracking_code_text");
        // The hint comes from a string resource rendered through the reading font.
        trackingCodeText.setHint(AppHelpers.stringInReadingFont(this, R.string.enter_tracking_code));
        ((ImageView) findCachedViewById(ViewIds.search_back_tracking_code)).setOnClickListener(new SearchByCodeClickListener(0, this));
        ((MMButton) findCachedViewById(ViewIds.search_tracking_code)).setOnClickListener(new SearchByCodeClickListener(1, this));
        ((FloatingActionButton) findCachedViewById(ViewIds.scan_btn)).setOnClickListener(new SearchByCodeClickListener(2, this));
    }

    /**
     * Static so SearchByCodeClickListener can start the scanner for its target. Unlike
     * SearchTrackingCodeActivity, the result listener is the activity itself.
     */
    public static final void launchScanner(SearchByCodeActivity activity) {
        // The activity is both the scanner's host and its result listener, so a finished scan
        // arrives in onResult.
        MaterialBarcodeScannerBuilder options = new MaterialBarcodeScannerBuilder();
        options.withActivity(activity);
        options.withEnableAutoFocus(true);
        options.withBleepEnabled(true);
        options.withBackfacingCamera();
        options.withText("Launch Scanning ...");
        options.withResultListener(activity);
        // Builds the configured scanner and starts it.
        options.build().startScan();
    }
}
