/*
 * Tests the home tab under Robolectric: home signs in with a token and an optional user record
 * carrying a PO box status, opens MainActivity and drops the permission request it makes at start.
 * Tests tap the shortcut cards and check which screen each starts and how a guest sees it, read
 * the slider's shown bitmap to follow its rotation, and run typed and scanned tracking codes
 * through to SearchDetailTrackingCodeActivity or the server's alert. Scanning takes its code from
 * MaterialBarcodeScanner.setNextCode and, without the camera permission, goes through a permission
 * request the test answers itself.
 */
package cybelor.com.myanmarpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.resources.ViewIds;
import cybelor.com.myanmarpost.auth.LoginActivity;
import cybelor.com.myanmarpost.ui.activities.BusinessGuideActivity;
import cybelor.com.myanmarpost.ui.activities.CalculateFeesActivity;
import cybelor.com.myanmarpost.ui.activities.EPostFormActivity;
import cybelor.com.myanmarpost.ui.activities.MailBoxActivity;
import cybelor.com.myanmarpost.ui.activities.PostalCodeSearchActivity;
import cybelor.com.myanmarpost.ui.activities.SearchDetailTrackingCodeActivity;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeActivity;
import cybelor.com.myanmarpost.ui.home.HomeFragment;

/** The home tab: the slider, the shortcut cards, typed and scanned tracking. */
public class HomeTest extends AppTestBase {
    /**
     * Compared with the class name of the screen a tracking search starts.
     */
    static final String DETAIL = SearchDetailTrackingCodeActivity.class.getName();

    static MainActivity home(String token, String poBoxStatus) {
        // A null status signs in with no user record at all.
        signIn(token, poBoxStatus == null ? null : "{\"id\":1,\"name\":\"Su Su\",\"po_box_status\":\"" + poBoxStatus + "\"}");
        MainActivity main = open(MainActivity.class);
        shadowOf(main).clearNextStartedActivities(); // its own permission request
        return main;
    }

    /** The title and message of the alert shown last, past the update offer (its own class). */
    static String dialogText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only a plain AlertDialog counts, so a subclass such as the update offer gives null;
        // title and message are joined by a bar, so an empty message leaves the text ending in the
        // bar.
        return dialog == null || dialog.getClass() != AlertDialog.class ? null : shadowOf(dialog).getTitle() + "|" + shadowOf(dialog).getMessage();
    }

    /** The colour in the middle of the slide the slider shows. */
    static int shownSlide(View slider) {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) slider.findViewById(R.id.item)).getDrawable()).getBitmap();
        // The centre pixel tells the two test slides apart by their solid colours.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void slidesCycleInTheSlider() {
        MainActivity main = home("token-aung-aung", null);
        View slider = main.findViewById(ViewIds.imageSlider);
        await(() -> slider.findViewById(R.id.item) != null && ((ImageView) slider.findViewById(R.id.item)).getDrawable() != null);
        HomeFragment fragment = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // trackingHistory holds the slide URLs in the order the slider shows them.
        assertEquals(List.of("http://127.0.0.1:8765/files/slide1.png", "http://127.0.0.1:8765/files/slide2.png"), fragment.trackingHistory);
        assertEquals(0xffc62828, shownSlide(slider));
        // Each 4-second step moves the slider on by one slide; with two slides the second step
        // wraps back to the first colour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await(() -> ((ImageView) slider.findViewById(R.id.item)).getDrawable() != null);
        assertEquals(0xff1565c0, shownSlide(slider));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await(() -> ((ImageView) slider.findViewById(R.id.item)).getDrawable() != null);
        assertEquals(0xffc62828, shownSlide(slider));
    }

    @Test
    public void cardsOpenTheirScreens() {
        MainActivity main = home("token-aung-aung", "not_apply");
        int[] cards = {ViewIds.card_calculate, ViewIds.card_post_codes, ViewIds.epost_form, ViewIds.smart_bag,
                ViewIds.business_guide, ViewIds.business_post_office};
        Class<?>[] screens = {CalculateFeesActivity.class, PostalCodeSearchActivity.class, EPostFormActivity.class,
                SmartEnvelopeActivity.class, BusinessGuideActivity.class, MailBoxActivity.class};
        // Cards and screens pair up by index; a signed-in user with a PO box status sees every
        // card at full opacity, the business post office card included.
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals(1f, main.findViewById(cards[i]).getAlpha(), 0f);
        }
    }

    @Test
    public void guestCardsAreDimmedAndOpenLogin() {
        int[] guarded = {ViewIds.epost_form, ViewIds.smart_bag, ViewIds.business_guide};
        for (int card : guarded) {
            // A fresh main screen for each card, since tapping a guarded card finishes the one it
            // was on.
            MainActivity main = home("guest", null);
            // A guest sees guarded cards at 0.3 alpha, and tapping one starts login instead of the
            // card's screen.
            assertEquals(0.3f, main.findViewById(card).getAlpha(), 0f);
            main.findViewById(card).performClick();
            assertEquals(LoginActivity.class.getName(), nextScreen(main));
            assertEquals(true, main.isFinishing());
        }
        MainActivity main = home("guest", null);
        // Unguarded cards stay fully opaque for a guest and still open their screens.
        assertEquals(1f, main.findViewById(ViewIds.card_calculate).getAlpha(), 0f);
        main.findViewById(ViewIds.card_post_codes).performClick();
        assertEquals(PostalCodeSearchActivity.class.getName(), nextScreen(main));
    }

    static void typeAndSearch(Activity main, String code) {
        ((EditText) main.findViewById(ViewIds.search_track_code)).setText(code);
        main.findViewById(ViewIds.search_icon).performClick();
    }

    @Test
    public void aTypedCodeOpensItsTracking() {
        MainActivity main = home("token-aung-aung", null);
        // A 13-character code, two letters, nine digits and two letters, is looked up and its data
        // is left in trackingData for the detail screen.
        typeAndSearch(main, "EP200000002MM");
        await(() -> nextScreen(main) != null);
        assertEquals(DETAIL, nextScreen(main));
        assertEquals("EP200000002MM", SearchDetailTrackingCodeActivity.trackingData.getLabelData().getTrackingCode());
    }

    @Test
    public void anUnknownCodeShowsTheServersMessageAndAShortOneSendsNothing() {
        MainActivity main = home("token-aung-aung", null);
        // Twelve characters, one digit short of the code the test above tracks, so no alert
        // appears within a second.
        typeAndSearch(main, "EP20000000MM");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(dialogText());
        typeAndSearch(main, "XX999999999MM");
        // A well-formed code the server doesn't know shows the not-found text as the alert title
        // with an empty message, and no screen opens.
        await(() -> dialogText() != null);
        assertEquals("The tracking code XX999999999MM is not found.|", dialogText());
        assertNull(nextScreen(main));
    }

    @Test
    public void aScannedParcelhubCodeLosesItsPrefixAndIsTracked() {
        // Granting the camera up front lets the scan run without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = home("token-aung-aung", null);
        // The scanned text is a link; the code expected to be tracked is only its final part.
        com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScanner.setNextCode("https://parcelhub.example/track/EE100000001MM");
        main.findViewById(ViewIds.qr_scan_btn).performClick();
        await(() -> nextScreen(main) != null);
        assertEquals(DETAIL, nextScreen(main));
        assertEquals("EE100000001MM", SearchDetailTrackingCodeActivity.trackingData.getLabelData().getTrackingCode());
    }

    /** Taps scan and answers the camera permission request that it makes. */
    static void scanAnswering(MainActivity main, int answer) {
        main.findViewById(ViewIds.qr_scan_btn).performClick();
        Intent ask = null; // the last request: the first is the main screen's own
        // The main screen's own permission request is still queued ahead of the scan's, so the
        // loop keeps the last for-result request.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            ask = next.intent;
        }
        // Plain starts are cleared too, so they don't show up in later checks of the next screen.
        shadowOf(main).clearNextStartedActivities();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScanner.setNextCode("EE100000001MM");
        // The names and grant results go in the extras a permission request answer carries, so the
        // screen's permission callback sees the camera with the given answer.
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {answer}));
    }

    @Test
    public void scanningWithoutTheCameraPermissionAsksForItAndScansOnTheAnswer() throws InterruptedException {
        MainActivity main = home("token-aung-aung", null);
        // After a denial the looper is idled, a short real wait lets any background scan finish,
        // and no tracking screen may have started.
        scanAnswering(main, PackageManager.PERMISSION_DENIED);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500); // a scan would have been tracked by now
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextScreen(main));
        // After a grant the queued code is scanned and tracked.
        scanAnswering(main, PackageManager.PERMISSION_GRANTED);
        await(() -> nextScreen(main) != null);
        assertEquals(DETAIL, nextScreen(main));
    }
}
