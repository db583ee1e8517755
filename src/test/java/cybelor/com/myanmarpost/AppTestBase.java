/*
 * Base for the Robolectric tests: before each test it starts the server, clears the down flag a
 * previous test may have set, and drops the cached Storage so every test starts from an empty
 * store. The static helpers build activities through their full lifecycle, open whatever screen an
 * activity started, poll the main looper until a condition holds, and read views back as text.
 * Tests call signIn before opening a screen when they need a stored user, then chain screens with
 * open, await and follow.
 */
package cybelor.com.myanmarpost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources.ViewIds;
import app.util.PreferenceStore;
import app.util.Storage;
import server.StandInServer;

/**
 * Runs the app in Robolectric against the stand-in server, started in-process on the port the
 * api_base_url setting names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Must match the port in the app's api_base_url setting, or the screens' requests never reach
     * this server.
     */
    public static final int PORT = 8765;

    @Before
    public void startServer() {
        StandInServer.start(PORT);
        // Resets any down(true) left over from an earlier test, so each test begins with the
        // server answering.
        StandInServer.down(false);
        // the app keeps its preference store in statics: a new test gets a new one
        Storage.instance = null;
    }

    /** Signs in as a stored user, as the login does, past the first-run screens. */
    public static void signIn(String token, String userJson) {
        Storage storage = Storage.make(RuntimeEnvironment.getApplication());
        storage.setFirstTimeLogin(false);
        // Writes the token and user straight to the preference keys, skipping any request.
        storage.prefs.putString("_token", token);
        if (userJson != null) {
            storage.prefs.putString("_LOGINUSER", userJson);
        }
    }

    /** Lets the main looper and the background calls run until the condition holds. */
    public static void await(BooleanSupplier condition) {
        // Waits at most ten seconds of wall time; background calls run on real threads, so the
        // loop idles the main looper, checks, then sleeps 20 ms and repeats.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // Failing here stops a test whose condition never comes true instead of letting it
                // hang.
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs the activity through create, start and resume, so views and listeners are
        // ready on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Opens the screen the activity started last, as the system would. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen was started");
        }
        try {
            // Opens the screen with the started intent itself, so its extras reach the new
            // activity.
            return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static String nextScreen(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        // Returns the action for an intent with no component, a class name otherwise, and null if
        // nothing was started.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view of this id on the page that the screen's pager shows: the pages beside it keep their own views. */
    public static View shown(Activity screen, int id) {
        // Returns the id's view from the first visible pager child, or null when none is visible.
        ViewGroup pages = screen.findViewById(ViewIds.viewPager);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) {
                return pages.getChildAt(i).findViewById(id);
            }
        }
        return null;
    }

    /** Every shown text of a view tree, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A hidden view hides its whole subtree, so nothing below it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Empty texts add no line, so the result has no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
