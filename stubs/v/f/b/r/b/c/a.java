// Stand-in for Firebase ML FirebaseVisionBarcode as the app writes it (v.f.b.r.b.c.a): a code that ZXing
// read. a() is the raw value, b() the value type (1 contact, 8 URL, 9 WiFi, 7 other text), and a_5 the
// parsed payload (a() driver licence, d() WiFi, e() contact), each shown by its field a.
package v.f.b.r.b.c;

import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.WifiParsedResult;

public class a extends FirebaseVisionBarcode {
    private final Result result;
    public final Payload a_5;

    public a(Result result) {
        this.result = result;
        a_5 = new Payload(ResultParser.parseResult(result));
    }

    public String a() {
        return result.getText();
    }

    public int b() {
        switch (a_5.parsed.getType()) {
            case ADDRESSBOOK:
                return 1;
            case URI:
                return 8;
            case WIFI:
                return 9;
            default:
                return 7;
        }
    }

    public static final class Payload {
        final ParsedResult parsed;

        Payload(ParsedResult parsed) {
            this.parsed = parsed;
        }

        /** ZXing parses no driver licences, so a code is never of that type (12). */
        public c a() {
            return null;
        }

        public g d() {
            return parsed instanceof WifiParsedResult ? new g(((WifiParsedResult) parsed).getSsid()) : null;
        }

        public b e() {
            return parsed instanceof AddressBookParsedResult ? new b(parsed.getDisplayResult()) : null;
        }
    }

    /** Contact details. */
    public static final class b {
        public final String a;

        b(String a) {
            this.a = a;
        }
    }

    /** Driver licence. */
    public static final class c {
        public String a;
    }

    /** WiFi network, shown by its name. */
    public static final class g {
        public final String a;

        g(String a) {
            this.a = a;
        }
    }
}
