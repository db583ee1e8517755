/*
 * Handles a successful barcode scan on the smart-envelope watch screen. It rebuilds the activity's
 * shared branches list with one QrCode per detected barcode, labelled by the barcode's value type,
 * and then copies the first entry's value into the tracking-code field. The list is cleared at the
 * start of each result, so entries from earlier scans never remain in it.
 */
package app.ui.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;

import java.util.List;

import app.resources.ViewIds;
import app.util.QrCode;

import kotlin.jvm.internal.Intrinsics;

import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchActivity;
import cybelor.com.myanmarpost.widgets.MMEditText;

public final class BarcodeResultListener<TResult> implements OnSuccessListener {
    public final SmartEnvelopeWatchActivity activity;

    @Override
    public void onSuccess(Object o) {
        // The task result is cast to a raw List, and each element must be a FirebaseVisionBarcode
        // or the loop's cast fails.
        List list = (List) o;
        this.activity.branches.clear();
        // Value types: 1 contact, 12 driver license, 8 URL, 9 WiFi; anything else is generic.
        for (FirebaseVisionBarcode barcode : (List<FirebaseVisionBarcode>) list) {
            Intrinsics.checkExpressionValueIsNotNull(barcode, "firebaseBarcode");
            int valueType = barcode.getValueType();
            // value stays null, so a typed barcode whose detail block is missing is stored with a
            // null value. For example, a WiFi code without WiFi details becomes QrCode("WiFi",
            // null).
            String value = null;
            List<QrCode> arrayList;
            QrCode qrCode;
            // The nested checks pick both the label and the value source. Only the URL and generic
            // cases use getRawValue; the other three read a single field of the typed detail
            // object.
            if (valueType != 1) {
                if (valueType != 12) {
                    if (valueType != 8) {
                        if (valueType != 9) {
                            arrayList = this.activity.branches;
                            qrCode = new QrCode("Generic", barcode.getRawValue());
                        } else {
                            arrayList = this.activity.branches;
                            FirebaseVisionBarcode.WiFi wifi = barcode.source.getWifi();
                            qrCode = new QrCode("WiFi", wifi != null ? wifi.ssid : value);
                        }
                    } else {
                        arrayList = this.activity.branches;
                        qrCode = new QrCode("URL", barcode.getRawValue());
                    }
                } else {
                    arrayList = this.activity.branches;
                    FirebaseVisionBarcode.DriverLicense license = barcode.source.getDriverLicense();
                    qrCode = new QrCode("Driver License", license != null ? license.documentType : value);
                }
            } else {
                arrayList = this.activity.branches;
                FirebaseVisionBarcode.ContactInfo contact = barcode.source.getContactInfo();
                qrCode = new QrCode("Contact", contact != null ? contact.name : value);
            }
            arrayList.add(qrCode);
        }
        // Only the first entry fills the field, and String.valueOf turns a null value into the
        // text "null".
        if (!this.activity.branches.isEmpty()) {
            ((MMEditText) this.activity.findCachedViewById(ViewIds.enter_tracking_code)).setText(String.valueOf(((QrCode) this.activity.branches.get(0)).value));
        }
    }

    public BarcodeResultListener(SmartEnvelopeWatchActivity smartEnvelopeWatchActivity) {
        this.activity = smartEnvelopeWatchActivity;
    }
}
