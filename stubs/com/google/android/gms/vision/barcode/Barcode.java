// Stand-in for the Play services vision Barcode, which the barcode scanner hands on.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }
}
