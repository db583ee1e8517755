/*
 * Shows one pending parcel. createIntent puts the parcel id in the static parcelId field rather
 * than in the intent. onCreate then reads the stored token into authToken and starts
 * PendingParcelLoader. Both the back button and a successful child activity end this screen with
 * RESULT_OK and "Result"="Done". splitDateTime fills dateText and timeText from one combined
 * timestamp string.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.model.Label;
import app.ui.callbacks.PendingParcelLoader;
import app.util.Storage;

import androidx.appcompat.app.AppCompatActivity;

import cybelor.com.myanmarpost.R;
import io.reactivex.disposables.CompositeDisposable;

public final class PendingParcelActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance. The last createIntent call wins. A screen started
     * without createIntent sees whatever id was stored before, or 0 if none was.
     */
    public static int parcelId;

    public String authToken;
    public Label parcel;
    public String dateText;
    public String timeText;
    /**
     * Start as empty strings, not null, so reading them before anything sets them gives "".
     */
    public String parcelNumber = "";
    public String parcelStatus = "";
    public CompositeDisposable disposables = new CompositeDisposable();
    public HashMap viewCache;

    /**
     * parcelId is assigned before the Intent is built. A null ctx throws in checkNotNullParameter
     * and leaves parcelId unchanged.
     */
    public static final Intent createIntent(Context ctx, int id) {
        if (ctx != null) {
            PendingParcelActivity.parcelId = id;
            return new Intent(ctx, PendingParcelActivity.class);
        }
        Intrinsics.checkNotNullParameter(ctx, "context");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_parcel);

        Storage storage = Storage.make(this);
        Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(this)");
        // authToken is set before the loader starts, so the value is in place when the request
        // runs.
        authToken = storage.getToken();

        AppHelpers.runRequest(this, null, new PendingParcelLoader(this), 1);
    }

    /**
     * Cached lookup. A view id that is missing is stored as null and searched for again on every
     * call.
     */
    public View findCachedViewById(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so RESULT_OK from any child activity closes this screen.
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful child result this screen passes "Result"="Done" to its caller and
        // closes.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("Result", "Done");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // BackPressHook runs first, before any result is set or the activity finishes.
        BackPressHook.run();
        Log.e("EBass", "2");
        // A back press sends the same RESULT_OK and "Done" as a finished child, so the caller gets
        // the same result either way.
        Intent intent = new Intent();
        intent.putExtra("Result", "Done");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Splits a "yyyy-MM-dd HH:mm:ss" string into dateText ("yyyy-MM-dd") and timeText
     * ("HH:mm:ss", on the 24-hour clock). It uses the default locale and time zone. A null input
     * throws, and neither field changes.
     */
    public final void splitDateTime(String insertTime) {
        try {
            if (insertTime != null) {
                // The default lenient parsing rolls out-of-range fields over. For example,
                // "10:61:00" becomes "11:01:00". parse(String) also accepts trailing text after
                // the seconds and ignores it.
                Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(insertTime);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:ss");
                dateText = simpleDateFormat.format(parse);
                timeText = simpleDateFormat2.format(parse);
                return;
            }
            Intrinsics.checkNotNullParameter(insertTime, "date");
            throw null;
        } catch (ParseException e) {
            // The parse failure reaches the caller unchecked.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
