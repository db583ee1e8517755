// Stand-in for the material barcode scanner (com.edwardvanraak.materialbarcodescanner
// .MaterialBarcodeScanner). A camera device, not rebuilt: startScan hands on the code that a test or
// the start supplied beforehand with setNextCode, to the result listener on the main thread; with none
// supplied, nothing comes back.
package com.edwardvanraak.materialbarcodescanner;

import android.os.Handler;

public class MaterialBarcodeScanner {
    private static String nextCode;
    private final MaterialBarcodeScannerBuilder builder;

    MaterialBarcodeScanner(MaterialBarcodeScannerBuilder builder) {
        this.builder = builder;
    }

    public static void setNextCode(String code) {
        nextCode = code;
    }

    public void startScan() {
        String code = nextCode;
        nextCode = null;
        if (code != null) {
            new Handler(builder.activity.getMainLooper())
                    .post(() -> builder.onResultListener.onResult(new com.google.android.gms.vision.barcode.Barcode(code)));
        }
    }

    public interface OnResultListener {
        void onResult(com.google.android.gms.vision.barcode.Barcode barcode);
    }
}
