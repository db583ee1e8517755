/*
 * Handles the barcode detector's result on the smart envelope create screen. onSuccess rebuilds
 * activity.items with one labelled QrCode per barcode, copies the first value into
 * activity.trackingCode, then validates it. It then sets the smart_envelope_not_match text and
 * colour plus the create_watch_smart_envelope button's enabled state and background. The checks
 * run in a fixed order: prefix, then MP, then length.
 */
package app.ui.callbacks;

import android.view.View;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;

import java.util.List;

import app.resources.ViewIds;
import app.util.QrCode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeCreateActivity;
import cybelor.com.myanmarpost.widgets.MMButton;
import cybelor.com.myanmarpost.widgets.MMTextView;

/**
 * Turns the scanned barcodes into activity.items and uses the first one to decide whether
 * create_watch_smart_envelope is enabled.
 */
public final class CreateEnvelopeBarcodeListener<TResult> implements OnSuccessListener {
    public final SmartEnvelopeCreateActivity activity;

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object o) {
        // The Task result is the list of detected barcodes, possibly empty.
        List list = (List) o;
        String str;
        // items is cleared on every result, so it holds only the barcodes from this scan.
        this.activity.items.clear();
        // Each barcode adds exactly one QrCode, so items ends with one entry per barcode in
        // detector order.
        for (Object item : list) {
            FirebaseVisionBarcode barcode = (FirebaseVisionBarcode) item;
            // Intrinsics throws here if the list holds a null element.
            Intrinsics.checkExpressionValueIsNotNull(barcode, "firebaseBarcode");
            // Labels by value type: 1 Contact, 8 URL, 9 WiFi, 12 Driver License, anything else
            // Generic. For Contact, WiFi and Driver License, a missing sub-object gives a null
            // value.
            int valueType = barcode.getValueType();
            // Contact stores the contact's name, not the raw value; WiFi below stores the SSID and
            // Driver License the document type.
            if (valueType == 1) {
                FirebaseVisionBarcode.ContactInfo contact = barcode.source.getContactInfo();
                this.activity.items.add(new QrCode("Contact", contact != null ? contact.name : null));
            } else if (valueType != 12) {
                if (valueType == 8) {
                    this.activity.items.add(new QrCode("URL", barcode.getRawValue()));
                } else if (valueType != 9) {
                    // Every other type, unknown ones included, keeps the raw value under the
                    // Generic label.
                    this.activity.items.add(new QrCode("Generic", barcode.getRawValue()));
                } else {
                    FirebaseVisionBarcode.WiFi wifi = barcode.source.getWifi();
                    if (wifi != null) {
                        str = wifi.ssid;
                    } else {
                        str = null;
                    }
                    this.activity.items.add(new QrCode("WiFi", str));
                }
            } else {
                FirebaseVisionBarcode.DriverLicense driverLicense = barcode.source.getDriverLicense();
                this.activity.items.add(new QrCode("Driver License", driverLicense != null ? driverLicense.documentType : null));
            }
        }
        // An empty scan only shows the prompt text. It leaves trackingCode and the button's enabled
        // state as they were.
        if (!this.activity.items.isEmpty()) {
            SmartEnvelopeCreateActivity smartEnvelopeCreateActivity = this.activity;
            // items was just checked non-empty, so get(0) cannot throw.
            QrCode qrCode = smartEnvelopeCreateActivity.items.get(0);
            // Only the first barcode is used. String.valueOf turns a null value into the text
            // "null", so trackingCode is never null after this line, and a null value just fails
            // the checks below.
            smartEnvelopeCreateActivity.trackingCode = String.valueOf(qrCode.value);
            String str2 = this.activity.trackingCode;
            if (str2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Log.d("CodeTrack", str2);
            String str3 = this.activity.trackingCode;
            if (str3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // a valid code starts with "SE", contains "MP" and is shorter than 14 characters
            boolean matched = false;
            // Case-sensitive checks, all three required. Examples: "SE12MP34" passes; "se12MP34"
            // fails the prefix; "SE123456" lacks MP; "SE1234567890MP" has 14 characters and fails
            // the length.
            if (StringsKt.startsWith(str3, "SE", false)) {
                String str4 = this.activity.trackingCode;
                if (str4 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (StringsKt.contains(str4, "MP", false)) {
                    String str5 = this.activity.trackingCode;
                    if (str5 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The limit is strict: 13 characters pass, 14 fail.
                    if (str5.length() < 14) {
                        // Accepted codes are logged under Get_Code1 and rejected ones under
                        // Get_Code2, both at error level.
                        Log.e("Get_Code1", this.activity.trackingCode);
                        MMTextView mMTextView = (MMTextView) this.activity.findCachedViewById(ViewIds.smart_envelope_not_match);
                        Intrinsics.checkExpressionValueIsNotNull(mMTextView, "smart_envelope_not_match");
                        // Shows the accepted code after a fixed prefix, e.g. "Smart Envelope =>
                        // SE12MP34", in black.
                        mMTextView.setText("Smart Envelope => " + this.activity.trackingCode);
                        ((MMTextView) this.activity.findCachedViewById(ViewIds.smart_envelope_not_match)).setTextColor(this.activity.getResources().getColor(R.color.black));
                        MMButton mMButton = (MMButton) this.activity.findCachedViewById(ViewIds.create_watch_smart_envelope);
                        Intrinsics.checkExpressionValueIsNotNull(mMButton, "create_watch_smart_envelope");
                        // Enabled state and background change together, so the button's look
                        // follows whether the last code passed.
                        mMButton.setEnabled(true);
                        MMButton mMButton2 = (MMButton) this.activity.findCachedViewById(ViewIds.create_watch_smart_envelope);
                        Intrinsics.checkExpressionValueIsNotNull(mMButton2, "create_watch_smart_envelope");
                        mMButton2.setBackground(this.activity.getResources().getDrawable(R.drawable.button_background));
                        // Set only when all three checks pass; it is what keeps the rejection
                        // block below from running.
                        matched = true;
                    }
                }
            }
            // Any failed check above leaves matched false. That disables the button and switches
            // its background to gray_bg_plane.
            if (!matched) {
                // trackingCode keeps the rejected value; only the message and the button mark it
                // as rejected.
                Log.e("Get_Code2", this.activity.trackingCode);
                MMTextView mMTextView2 = (MMTextView) this.activity.findCachedViewById(ViewIds.smart_envelope_not_match);
                Intrinsics.checkExpressionValueIsNotNull(mMTextView2, "smart_envelope_not_match");
                // This fixed Myanmar text does not include the scanned code, unlike the accepted
                // message.
                mMTextView2.setText("Smart Envelope \u1000\u102d\u102f\u1000\u103a\u100a\u102e\u1019\u103e\u102f \u1019\u101b\u103e\u102d\u1015\u102b\u104b");
                ((MMTextView) this.activity.findCachedViewById(ViewIds.smart_envelope_not_match)).setTextColor(this.activity.getResources().getColor(R.color.colorPrimary));
                MMButton mMButton3 = (MMButton) this.activity.findCachedViewById(ViewIds.create_watch_smart_envelope);
                Intrinsics.checkExpressionValueIsNotNull(mMButton3, "create_watch_smart_envelope");
                // Because each result recomputes the state, a rejected scan also disables a button
                // that an earlier accepted scan enabled.
                mMButton3.setEnabled(false);
                MMButton mMButton4 = (MMButton) this.activity.findCachedViewById(ViewIds.create_watch_smart_envelope);
                Intrinsics.checkExpressionValueIsNotNull(mMButton4, "create_watch_smart_envelope");
                mMButton4.setBackground(this.activity.getResources().getDrawable(R.drawable.gray_bg_plane));
            }
        } else {
            MMTextView mMTextView4 = (MMTextView) this.activity.findCachedViewById(ViewIds.smart_envelope_not_match);
            Intrinsics.checkExpressionValueIsNotNull(mMTextView4, "smart_envelope_not_match");
            // The prompt is a fixed Myanmar string, coloured colorPrimary like the rejection text.
            mMTextView4.setText("Scan \u1016\u1010\u103a\u1019\u101b\u101e\u1016\u103c\u1004\u1037\u103a \u1014\u1031\u102c\u1000\u103a\u1010\u1000\u103c\u102d\u1019\u103a\u1000\u103c\u102d\u102f\u1038\u1005\u102c\u1038\u1015\u102b \u104b");
            ((MMTextView) this.activity.findCachedViewById(ViewIds.smart_envelope_not_match)).setTextColor(this.activity.getResources().getColor(R.color.colorPrimary));
        }
        // Runs after every branch, so the message view always ends visible, in the colour its
        // branch gave it.
        MMTextView mMTextView5 = (MMTextView) this.activity.findCachedViewById(ViewIds.smart_envelope_not_match);
        Intrinsics.checkExpressionValueIsNotNull(mMTextView5, "smart_envelope_not_match");
        mMTextView5.setVisibility(View.VISIBLE);
    }

    public CreateEnvelopeBarcodeListener(SmartEnvelopeCreateActivity smartEnvelopeCreateActivity) {
        this.activity = smartEnvelopeCreateActivity;
    }
}
