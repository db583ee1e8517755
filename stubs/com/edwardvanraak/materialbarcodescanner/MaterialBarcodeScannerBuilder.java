// Stand-in for the material barcode scanner's builder
// (com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScannerBuilder): keeps the activity, the
// settings and the result listener; build() makes the scanner.
package com.edwardvanraak.materialbarcodescanner;

import android.app.Activity;

/**
 * Only the activity and result listener reach the scanner; the autofocus, bleep, camera and text
 * settings are kept but change nothing.
 */
public class MaterialBarcodeScannerBuilder {
    Activity activity;
    boolean autoFocusEnabled;
    boolean bleepEnabled;
    boolean backFacing;
    String text;
    MaterialBarcodeScanner.OnResultListener onResultListener;

    public MaterialBarcodeScannerBuilder withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public MaterialBarcodeScannerBuilder withEnableAutoFocus(boolean enabled) {
        autoFocusEnabled = enabled;
        return this;
    }

    public MaterialBarcodeScannerBuilder withBleepEnabled(boolean enabled) {
        bleepEnabled = enabled;
        return this;
    }

    public MaterialBarcodeScannerBuilder withBackfacingCamera() {
        backFacing = true;
        return this;
    }

    public MaterialBarcodeScannerBuilder withText(String text) {
        this.text = text;
        return this;
    }

    public MaterialBarcodeScannerBuilder withResultListener(MaterialBarcodeScanner.OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
        return this;
    }

    public MaterialBarcodeScanner build() {
        return new MaterialBarcodeScanner(this);
    }
}
