/*
 * Passes the raw text of each scanned barcode to the tracking search screen's fetchTrackingInfo,
 * after logging it under ResultCode.
 */
package app.ui.callbacks;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import cybelor.com.myanmarpost.ui.activities.SearchTrackingCodeActivity;
import com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScanner;

public final class ResultCodeListener implements MaterialBarcodeScanner.OnResultListener {
    public final SearchTrackingCodeActivity activity;

    public ResultCodeListener(SearchTrackingCodeActivity searchTrackingCodeActivity) {
        this.activity = searchTrackingCodeActivity;
    }

    @Override
    public final void onResult(com.google.android.gms.vision.barcode.Barcode barcode) {
        // A null barcode goes to the Kotlin throwNpe helper, which throws a NullPointerException,
        // so fetchTrackingInfo only runs with a scan result.
        if (barcode == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            String code = barcode.rawValue;
            Log.e("ResultCode", code);
            this.activity.fetchTrackingInfo(code);
        }
    }
}
