// Stand-in for Firebase ML FirebaseVisionBarcode: a code that ZXing read, with its raw value, its value
// type (1 contact, 8 URL, 9 WiFi, 7 other text) and its source, the parsed payload (driver licence,
// WiFi, contact).
package com.google.firebase.ml.vision.barcode;

import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.WifiParsedResult;

public class FirebaseVisionBarcode {
    private final Result result;
    public final Source source;

    public FirebaseVisionBarcode(Result result) {
        this.result = result;
        source = new Source(ResultParser.parseResult(result));
    }

    public String getRawValue() {
        return result.getText();
    }

    public int getValueType() {
        switch (source.parsed.getType()) {
            case ADDRESSBOOK:
                return 1;
            case URI:
                return 8;
            case WIFI:
                return 9;
            // Email, phone, SMS, geo, calendar, ISBN and product codes all come back as 7 here,
            // whereas Firebase gives each its own type.
            default:
                return 7;
        }
    }

    public static final class Source {
        final ParsedResult parsed;

        Source(ParsedResult parsed) {
            this.parsed = parsed;
        }

        /** ZXing parses no driver licences, so a code is never of that type (12). */
        public DriverLicense getDriverLicense() {
            return null;
        }

        public WiFi getWifi() {
            return parsed instanceof WifiParsedResult ? new WiFi(((WifiParsedResult) parsed).getSsid()) : null;
        }

        public ContactInfo getContactInfo() {
            return parsed instanceof AddressBookParsedResult ? new ContactInfo(parsed.getDisplayResult()) : null;
        }
    }

    /** Contact details. */
    public static final class ContactInfo {
        public final String name;

        ContactInfo(String name) {
            this.name = name;
        }
    }

    /** Driver licence. */
    public static final class DriverLicense {
        public String documentType;
    }

    /** WiFi network, shown by its name. */
    public static final class WiFi {
        public final String ssid;

        WiFi(String ssid) {
            this.ssid = ssid;
        }
    }
}
