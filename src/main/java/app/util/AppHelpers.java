/*
 * Static helpers used across screens. They cover Myanmar font and digit conversion, view
 * visibility and toasts, and the stored login user read from preferences with Gson. They also
 * build alerts with the Anko alert builder, bind RecyclerViews through MultiTypeAdapter, report
 * the last known device location and decode sampled bitmaps. The class keeps no state of its own;
 * each call reads what it needs from the Context, view or file passed in.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import app.model.Customer;
import app.text.FontConverter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import org.jetbrains.anko.AndroidAlertBuilder;

/**
 * The app's top-level helpers, kept together under one name with the few library calls they were
 * merged with (the alert builder).
 */
public final class AppHelpers {

    /** Runs a request block. */
    public static void runRequest(Context context, String message, Function0<?> block, int mask) {
        // The block runs synchronously on the caller's thread, so any thread switching is up to
        // the block itself.
        block.invoke();
    }

    /** The text in the font the user reads: Zawgyi when chosen, else as written. */
    public static String inReadingFont(Context context, String text) {
        // With conversion on, the text goes through unicodeToZawgyi; otherwise it is returned
        // unchanged.
        return needsFontConversion(context) ? unicodeToZawgyi(text) : text;
    }

    public static String stringInReadingFont(Context context, int resId) {
        return inReadingFont(context, context.getString(resId));
    }

    public static boolean needsFontConversion(Context context) {
        return FontConverter.needsConversion(context);
    }

    /** Zawgyi text back to Unicode. */
    public static String zawgyiToUnicode(String text) {
        return FontConverter.convert(text);
    }

    /** Unicode text to Zawgyi. */
    public static String unicodeToZawgyi(String text) {
        return FontConverter.toZawgyi(text);
    }

    /** Digits in Myanmar numerals. */
    public static String myanmarDigits(String text) {
        StringBuilder out = new StringBuilder(text);
        // The builder is edited in place, so the length stays the same and non-digit characters
        // keep their positions.
        for (int i = 0; i < out.length(); i++) {
            char c = out.charAt(i);
            if (c >= '0' && c <= '9') {
                out.setCharAt(i, (char) ('\u1040' + (c - '0')));
            }
        }
        return out.toString();
    }

    public static String numberInMyanmarDigits(Number number) {
        // String.valueOf keeps any sign or decimal point; for example, 12.5 has its three digits
        // converted around an unchanged '.'.
        return myanmarDigits(String.valueOf(number));
    }

    /** Whether a field holds any text. */
    public static boolean hasText(TextView field) {
        // Only the length is checked, so a field holding just spaces counts as having text.
        return field.getText().length() > 0;
    }

    public static void hide(View view) {
        // GONE, unlike INVISIBLE, also gives up the view's layout space.
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void longToast(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_LONG).show();
    }

    /** The signed-in user kept by the login. */
    public static Customer storedCustomer(Context context) {
        // If the "_LOGINUSER" key is absent, getString returns null and Gson's fromJson of a null
        // string returns null, so the result is null before any login is stored.
        return new Gson().fromJson(Storage.make(context).prefs.getString("_LOGINUSER", null), Customer.class);
    }

    /** Alert with a message, an optional title and an optional setup of its buttons. */
    public static AndroidAlertBuilder alert(Context context, String message, String title, Function1 init) {
        AndroidAlertBuilder builder = new AndroidAlertBuilder(context);
        // The title is set only when one is given. init runs after the message is set, so it works
        // on a builder that already holds the title and message.
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        if (init != null) {
            init.invoke(builder);
        }
        return builder;
    }

    public static AndroidAlertBuilder alert(Context context, String message, String title, Function1 init, int mask) {
        // Bit 2 of mask drops the title and bit 4 drops init. For example, mask 6 gives an alert
        // with only the message.
        return alert(context, message, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : init);
    }

    /** Alert showing a progress bar and a message. */
    public static AndroidAlertBuilder progressAlert(Context context, String message) {
        AndroidAlertBuilder builder = new AndroidAlertBuilder(context);
        // The builder is returned without being shown; the caller decides when to show it.
        new MessageDialogBuilder(message).invoke(builder);
        return builder;
    }

    /** Shows the items in the list, each bound to the layout by binder. */
    public static MultiTypeAdapter bindList(RecyclerView list, List items, int layoutRes, Function2 binder) {
        MultiTypeAdapter adapter = new MultiTypeAdapter(items, list);
        // The adapter gets one binding, pairing layoutRes with binder for its items.
        adapter.bindings.add(adapter.new Binding(layoutRes, 0, binder, TrueFunction.INSTANCE));
        // A default vertical LinearLayoutManager is set here, so a caller wanting a different
        // manager must set it after this call.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        return adapter;
    }

    /** Shows the list's new items. */
    public static void updateList(RecyclerView list, List items) {
        // The cast expects the adapter that bindList installed; any other adapter type throws
        // ClassCastException.
        MultiTypeAdapter adapter = (MultiTypeAdapter) list.getAdapter();
        adapter.items = items;
        // notifyDataSetChanged redraws every row, because no per-item change information is given.
        adapter.notifyDataSetChanged();
    }

    /** One current position: the freshest last known fix of the device. */
    public static void lastKnownLocation(Context context, CoordinateCallback callback) {
        // Without fine location permission, the method returns and the callback never fires.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // getProviders(true) lists only enabled providers. Their cached fixes are compared by
        // time, and the newest is kept; for example, a fix at time 100 beats one at time 90.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        // If no provider has a cached fix, the callback is not called either.
        if (best != null) {
            callback.onCoordinate(new Coordinate(best.getLatitude(), best.getLongitude()));
        }
    }

    /** The image scaled down to fit width x height. */
    public static Bitmap decodeScaled(File file, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image bounds into outWidth and outHeight, without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        decode(file, options);
        int sample = 1;
        // The sample doubles while the halved size still meets both targets. For example, with
        // 4000x3000 and a target of 1000x700, the sample goes to 2 and then 4. At 8 the width of
        // 500 falls short, so 4 is kept and the image decodes at 1000x750.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // The second pass decodes pixels at the chosen sample. An IOException in either pass makes
        // decode return null.
        return decode(file, options);
    }

    /** decodeFile through a stream: decodeFile's own descriptor handling fails under Robolectric's native graphics. */
    private static Bitmap decode(File file, BitmapFactory.Options options) {
        // try-with-resources closes the stream after each pass, including the bounds-only one.
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
