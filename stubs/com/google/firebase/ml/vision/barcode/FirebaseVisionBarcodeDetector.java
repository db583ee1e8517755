// Stand-in for Firebase ML FirebaseVisionBarcodeDetector (getInstance is the factory that takes the
// vision client). ZXing reads every code in the bitmap's pixels; the task completes with the codes found
// (an empty list when there are none), or fails when the bitmap can't be read.
package com.google.firebase.ml.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.firebase.ml.vision.VisionClient;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

public class FirebaseVisionBarcodeDetector {
    public static FirebaseVisionBarcodeDetector getInstance(VisionClient vision, FirebaseVisionBarcodeDetectorOptions options) {
        return new FirebaseVisionBarcodeDetector();
    }

    /**
     * The task is already complete on return, whereas Firebase ML completes it later in the
     * background.
     */
    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        try {
            Bitmap bitmap = image.bitmap;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            List<FirebaseVisionBarcode> found = new ArrayList<>();
            try {
                for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader())
                        .decodeMultiple(binary, Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE))) {
                    found.add(new FirebaseVisionBarcode(result));
                }
            } catch (NotFoundException none) {
                // no code in the picture: an empty list
            }
            return Tasks.forResult(found);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
