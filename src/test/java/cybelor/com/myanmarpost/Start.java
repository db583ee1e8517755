/*
 * Runs the app from MainActivity through up to five screen hand-offs, then prints the texts of
 * whatever screen it lands on and saves a picture of it. When the start.token property is set, it
 * signs in with that token before the first screen opens, so a stored session is in place. Each
 * step waits 1.5 s of wall time so that pending loads settle before the code checks whether the
 * screen moved on.
 */
package cybelor.com.myanmarpost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, not a test: runs the app in its host (Robolectric) against the stand-in server,
 * opens MainActivity as the launcher does, follows the screens it opens, prints the texts of the
 * screen it reaches (and of a dialog shown over it) and writes a PNG of the screen to target/start.png.
 * Run: mvn -q -B test -Dtest=Start [-Dstart.token=<token> to start signed in]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestBase {
    @Test
    public void start() throws Exception {
        String token = System.getProperty("start.token");
        if (token != null) {
            // The sign-in has to happen before MainActivity is built, because that screen chooses
            // where to go as soon as it is set up.
            signIn(token, null);
        }
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Five hops is a hard cap, so a chain of screens that keeps redirecting still ends.
        for (int i = 0; i < 5; i++) {
            long settle = System.currentTimeMillis() + 1500;
            await(() -> System.currentTimeMillis() > settle);
            // A hand-off counts only when the screen is finishing and has started another. A
            // screen that stays open, or that closes without a successor, is the final one.
            if (!screen.isFinishing() || shadowOf(screen).peekNextStartedActivity() == null) {
                break;
            }
            screen = follow(screen);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName());
        System.out.print(texts(root));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog over it");
            System.out.print(texts(dialog.getWindow().getDecorView()));
        }
        // Math.max keeps both sides at least 1 pixel, because Bitmap.createBitmap rejects a zero
        // width or height, as on a screen that was never laid out.
        Bitmap png = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(png));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
