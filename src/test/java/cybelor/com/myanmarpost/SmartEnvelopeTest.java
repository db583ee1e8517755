/*
 * Tests the smart envelope screens: the watched and delivered tabs with paging, creating an
 * envelope from a photographed QR code, the code rules and the server's refusal, detail and delete
 * from either tab, a detail opened from a notification, and the label form's checks and
 * submission. The class runs with native graphics and shadows MediaStore's getBitmap so that QR
 * pictures written to the cache decode into real pixels the screens can scan. Each photo flow
 * queues a file with DevicePickerActivity.supply and then calls answer once for every activity the
 * screen starts for a result, first the picker and then the crop.
 */
package cybelor.com.myanmarpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.resources.ViewIds;
import app.util.Storage;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeActivity;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeCreateActivity;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeDetailActivity;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchActivity;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchDetailActivity;
import server.StandInServer;
import pl.aprilapps.easyphotopicker.DevicePickerActivity;

/** Smart envelopes: the watched and delivered lists, create from a photo's QR code, detail, delete, label form. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SmartEnvelopeTest.RealMediaBitmap.class)
public class SmartEnvelopeTest extends AppTestBase {
    /** MediaStore's getBitmap as the device does it: Robolectric's own hands back a blank bitmap. */
    @Implements(MediaStore.Images.Media.class)
    public static class RealMediaBitmap {
        /**
         * Decodes whatever the resolver opens for the uri; try-with-resources closes the stream,
         * and BitmapFactory returns null for data it cannot decode.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** Signs in and opens the smart envelope screen from the home card. */
    static SmartEnvelopeActivity smartEnvelopes(String token) {
        // Signs in without stored user JSON, opens the home screen and follows the smart_bag card
        // to the envelope list.
        signIn(token, null);
        MainActivity main = open(MainActivity.class);
        main.findViewById(ViewIds.smart_bag).performClick();
        return (SmartEnvelopeActivity) follow(main);
    }

    /**
     * Joined text of the list on whichever tab is currently shown.
     */
    static String list(Activity screen) {
        return texts(shown(screen, ViewIds.smart_envelope_list_recycler));
    }

    /** A photo holding a QR code of the text. */
    static File qrPhoto(String code) throws Exception {
        // Each module of the 240 by 240 matrix becomes one pixel, black where the matrix bit is
        // set and white elsewhere.
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The file is named after the code, so photographing the same code twice overwrites the
        // same cache file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), code + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the screen that the activity started for a result (camera, crop) and hands its answer back. */
    static void answer(Activity from) throws Exception {
        // getNextStartedActivityForResult consumes the request, so a second call handles the next
        // one; the intent must name its component explicitly, or getComponent returns null here.
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        Activity done = open(Class.forName(asked.getComponent().getClassName()).asSubclass(Activity.class), asked);
        shadowOf(from).receiveResult(asked, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Takes a photo of the QR code on the create screen and lets the crop hand it back. */
    static SmartEnvelopeCreateActivity photographed(Activity from, String code) throws Exception {
        // The create intent is only peeked, so one list screen can feed several photographed
        // calls, as the code-rules test does.
        SmartEnvelopeCreateActivity create = open(SmartEnvelopeCreateActivity.class, shadowOf(from).peekNextStartedActivityForResult().intent);
        DevicePickerActivity.supply(qrPhoto(code));
        create.findViewById(ViewIds.ll_smart_photo).performClick();
        // The two answers go in order: the picker first, then the crop it starts.
        answer(create);
        answer(create);
        // The test takes smart_envelope_not_match becoming visible as the point where the photo
        // has been read, whether the code is accepted or not.
        await(() -> create.findViewById(ViewIds.smart_envelope_not_match).getVisibility() == View.VISIBLE);
        return create;
    }

    @Test
    public void theHomeCardOpensWatchedAndDeliveredEnvelopes() {
        SmartEnvelopeActivity screen = smartEnvelopes("token-aung-aung");
        // The first tab lists watched envelopes; each row shows the code, then price, date and
        // time lines.
        await(() -> list(screen).contains("SE1001MP"));
        assertTrue(list(screen).contains("၁၅၀၀ ကျပ်\n2024-05-05\n10:15 AM"));
        // The row image loads after the text, so it needs its own wait.
        await(() -> ((ImageView) screen.findViewById(ViewIds.smart_envelope_image)).getDrawable() != null);
        // The add button shows on the first tab and is hidden on the delivered tab.
        assertEquals(View.VISIBLE, shown(screen, ViewIds.fab_smart_envelope).getVisibility());
        ((ViewGroup) screen.findViewById(ViewIds.smart_tab_layout)).getChildAt(1).performClick();
        await(() -> list(screen).contains("SE1002MP"));
        assertFalse(list(screen).contains("SE1001MP"));
        assertEquals(View.GONE, shown(screen, ViewIds.fab_smart_envelope).getVisibility());
    }

    @Test
    public void reachingTheEndOfTheListLoadsTheNextPage() {
        SmartEnvelopeActivity screen = smartEnvelopes("token-su-su");
        ((ViewGroup) screen.findViewById(ViewIds.smart_tab_layout)).getChildAt(1).performClick();
        // The first page only has to contain some SE200 code before scrolling; SE2002MP shows up
        // only after the next page loads.
        await(() -> list(screen).contains("SE200"));
        shown(screen, ViewIds.smart_envelope_list_recycler).scrollTo(0, 100_000);
        await(() -> list(screen).contains("SE2002MP"));
    }

    @Test
    public void aPhotoOfAnIssuedCodeCreatesAWatchedEnvelope() throws Exception {
        SmartEnvelopeActivity screen = smartEnvelopes("token-su-su");
        screen.findViewById(ViewIds.fab_smart_envelope).performClick();
        SmartEnvelopeCreateActivity create = photographed(screen, "SE1004MP");
        create.findViewById(ViewIds.create_watch_smart_envelope).performClick();
        // The wait targets the success dialog by its code field, not just any dialog.
        await(() -> ShadowDialog.getLatestDialog().findViewById(ViewIds.smart_envelope_code) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("SE1004MP", ((TextView) done.findViewById(ViewIds.smart_envelope_code)).getText().toString());
        assertEquals("စမတ်စာအိတ် (DL)", ((TextView) done.findViewById(ViewIds.smart_envelope_type)).getText().toString());
        done.findViewById(ViewIds.ok_smart_envelope).performClick();
        // OK on the success dialog finishes the create screen.
        assertTrue(create.isFinishing());
        // The list screen gets its RESULT_OK by hand, and then it reloads and shows the new
        // envelope.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        await(() -> list(screen).contains("SE1004MP"));
    }

    @Test
    public void onlyAnSeMpCodeUnder14CharactersEnablesCreateAndTheServerMayStillRefuseIt() throws Exception {
        SmartEnvelopeActivity screen = smartEnvelopes("token-aung-aung");
        screen.findViewById(ViewIds.fab_smart_envelope).performClick();
        // A 13-character code enables create and a 14-character one disables it, matching the
        // under-14 rule in the test name.
        SmartEnvelopeCreateActivity create = photographed(screen, "SE12345678MP9");
        assertTrue(create.findViewById(ViewIds.create_watch_smart_envelope).isEnabled());
        create = photographed(screen, "SE1234567890MP");
        assertFalse(create.findViewById(ViewIds.create_watch_smart_envelope).isEnabled());
        // This code passes the local checks, but the server already has it registered and the
        // screen shows the refusal in text_label.
        create = photographed(screen, "SE1002MP");
        create.findViewById(ViewIds.create_watch_smart_envelope).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(ViewIds.text_label) != null);
        assertEquals("The smart envelope SE1002MP is already registered.", texts(ShadowDialog.getLatestDialog().findViewById(ViewIds.text_label)).trim());
    }

    /** Opens the row of the code on the shown tab, deletes the envelope on its detail and sees it leave the list. */
    static void deleteFromList(SmartEnvelopeActivity screen, String code) {
        await(() -> list(screen).contains(code));
        ViewGroup rows = (ViewGroup) ((ViewGroup) shown(screen, ViewIds.smart_envelope_list_recycler)).getChildAt(0);
        // Every row whose text contains the code is clicked, and follow then opens the detail
        // screen that was started.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(code)) {
                rows.getChildAt(i).performClick();
            }
        }
        Activity detail = follow(screen);
        await(() -> text(detail, ViewIds.trackingCode).equals(code));
        assertEquals(View.VISIBLE, detail.findViewById(ViewIds.ll_data).getVisibility());
        // The toast record is cleared so that the awaited toast must come from this delete.
        ShadowToast.reset();
        detail.findViewById(ViewIds.smart_icon_delete).performClick();
        // no_ok is the confirming button of the delete dialog.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.no_ok).performClick();
        await(() -> detail.getString(R.string.smart_envolp_delete_successs).equals(ShadowToast.getTextOfLatestToast()));
        // The row leaves the list screen without the test reloading it.
        assertFalse(list(screen).contains(code));
    }

    @Test
    public void aRowOpensItsDetailAndDeleteTakesItOffTheListOfEitherTab() {
        List<Throwable> errors = new ArrayList<>();
        // Any error RxJava cannot deliver is collected instead of thrown, and the list must still
        // be empty at the end; reset in finally keeps the handler from leaking into other tests.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            SmartEnvelopeActivity screen = smartEnvelopes("token-su-su");
            deleteFromList(screen, "SE2001MP");
            ((ViewGroup) screen.findViewById(ViewIds.smart_tab_layout)).getChildAt(1).performClick();
            deleteFromList(screen, "SE2007MP");
            assertEquals(new ArrayList<>(), errors);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aNotificationOpensItsEnvelopeNotTheLastOneClicked() {
        signIn("token-aung-aung", null);
        // Both ids are static; with the type extra set to 1, the screen loads envelopeId (1) and
        // ignores selectedId (2), which is why the code checked below is SE1001MP.
        SmartEnvelopeWatchDetailActivity.selectedId = 2;
        SmartEnvelopeWatchDetailActivity.envelopeId = 1;
        Activity detail = open(SmartEnvelopeWatchDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmartEnvelopeWatchDetailActivity.class).putExtra("type", 1));
        await(() -> text(detail, ViewIds.trackingCode).equals("SE1001MP"));
    }

    @Test
    public void anotherUsersEnvelopeShowsNoDataAndCannotBeDeleted() {
        signIn("token-aung-aung", null);
        // Envelope 3 is not this user's, so the detail shows no data and the delete returns the
        // failure toast while the icon stays visible.
        SmartEnvelopeWatchDetailActivity.selectedId = 3;
        Activity detail = open(SmartEnvelopeWatchDetailActivity.class);
        await(() -> detail.findViewById(ViewIds.ll_no_data).getVisibility() == View.VISIBLE);
        detail.findViewById(ViewIds.smart_icon_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.no_ok).performClick();
        await(() -> detail.getString(R.string.smart_envolp_delete_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, detail.findViewById(ViewIds.smart_icon_delete).getVisibility());
    }

    /** Signs in with stored branches, opens the label form and photographs the QR code into it. */
    static SmartEnvelopeWatchActivity labelForm(String code) throws Exception {
        signIn("token-kyaw-kyaw", null);
        MainActivity main = open(MainActivity.class);
        // The main screen stores the branch list; the form's branch fields need it before pick can
        // find a position.
        await(() -> !Storage.make(main).getBranches().isEmpty());
        SmartEnvelopeWatchActivity form = open(SmartEnvelopeWatchActivity.class);
        // Camera permission is granted before the photo button is clicked, so the form goes
        // straight to the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        DevicePickerActivity.supply(qrPhoto(code));
        form.findViewById(ViewIds.add_smart_envelope_photo).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        answer(form);
        answer(form);
        // generate_qr reads the code from the photo into enter_tracking_code, which the wait then
        // checks.
        form.findViewById(ViewIds.generate_qr).performClick();
        await(() -> text(form, ViewIds.enter_tracking_code).equals(code));
        return form;
    }

    /**
     * Puts "1" in every text field the form checks, then chooses sender and receiver branches from
     * their suggestions.
     */
    static void fill(SmartEnvelopeWatchActivity form) {
        for (int id : new int[] {ViewIds.include_products, ViewIds.sender_name, ViewIds.sender_phone, ViewIds.sender_home, ViewIds.sender_street,
                ViewIds.sender_quarter, ViewIds.receiver_name, ViewIds.receiver_phone, ViewIds.receiver_home_no, ViewIds.receiver_street_no,
                ViewIds.receiver_quarter}) {
            ((TextView) form.findViewById(id)).setText("1");
        }
        pick(form, ViewIds.sender_complete_text, "ကမာရွတ် စာတိုက်");
        pick(form, ViewIds.receiver_auto_text, "ပဲခူး စာတိုက်");
    }

    /** Chooses the branch from the field's suggestions. */
    static void pick(Activity form, int id, String branch) {
        AutoCompleteTextView field = form.findViewById(id);
        // Passing false to setText keeps the suggestion filter from running.
        field.setText(branch, false);
        // A detached ListView carries the field's adapter, so the click listener receives an
        // AdapterView whose item at the position is the branch.
        ListView choices = new ListView(form);
        choices.setAdapter(field.getAdapter());
        // The position comes from the adapter, and the same value is passed as the item id.
        int at = ((android.widget.ArrayAdapter<String>) field.getAdapter()).getPosition(branch);
        field.getOnItemClickListener().onItemClick(choices, null, at, at);
    }

    @Test
    public void theLabelFormSendsPhotoCodeAndAddressesAndNoReturnsResult2() throws Exception {
        SmartEnvelopeWatchActivity form = labelForm("SE1007MP");
        fill(form);
        // Choosing the receiver branch fills in that branch's post code.
        assertEquals("Post Code : 08011", text(form, ViewIds.receiver_postcode));
        form.findViewById(ViewIds.watch_smart_envelope).performClick();
        // After a successful submit the form asks about creating more labels; the negative button
        // finishes it with result code 2.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("create more Label"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        await(form::isFinishing);
        assertEquals(2, shadowOf(form).getResultCode());
        // the server has the sender's name too
        URLConnection list = new URL(StandInServer.start(PORT).url() + "api/smart-envelopes/watched").openConnection();
        list.setRequestProperty("Authorization", "Bearer token-kyaw-kyaw");
        assertTrue(new String(list.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"source_name\":\"1\""));
    }

    @Test
    public void theLabelFormChecksPhotoCodeAndFieldsAndYesClearsIt() throws Exception {
        // A form opened without a photo refuses the submit with a toast before checking anything
        // else.
        SmartEnvelopeWatchActivity blank = open(SmartEnvelopeWatchActivity.class);
        blank.findViewById(ViewIds.watch_smart_envelope).performClick();
        assertEquals("Please take photo!", ShadowToast.getTextOfLatestToast());
        // A code starting with EE is rejected as a wrong tracking code even though the photo was
        // read.
        SmartEnvelopeWatchActivity form = labelForm("EE1007MP");
        form.findViewById(ViewIds.watch_smart_envelope).performClick();
        assertEquals("Wrong Tracking Code!", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(ViewIds.enter_tracking_code)).setText("SE1007MP");
        form.findViewById(ViewIds.watch_smart_envelope).performClick();
        // With a valid code, the field checks run and the first error lands on the sender name.
        assertEquals("Please fill sender name.", String.valueOf(((TextView) form.findViewById(ViewIds.sender_name)).getError()));
        fill(form);
        form.findViewById(ViewIds.watch_smart_envelope).performClick();
        await(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("create more Label"));
        // The positive button clears the sender name, the code and the receiver branch, and keeps
        // the form open for another label.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> (text(form, ViewIds.sender_name) + text(form, ViewIds.enter_tracking_code) + text(form, ViewIds.receiver_auto_text)).isEmpty());
        assertFalse(form.isFinishing());
    }

    @Test
    public void theAboutScreenOpensByIntent() {
        // The about screen opens by intent alone, without sign-in, and its text mentions smart
        // envelope.
        assertTrue(texts(open(SmartEnvelopeDetailActivity.class).getWindow().getDecorView()).contains("smart envelope"));
    }
}
