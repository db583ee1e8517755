/*
 * Tests the PO box screens under Robolectric. Covered here are which screen the home card opens
 * for each stored box status, and the application form's map, NRC spinners, photo slots and submit
 * button. Also covered are the progress screen's percent boxes and auth-code check, the approved
 * box's tabbed mail list, and the mail detail screen. Most tests sign in with a token and an
 * optional user JSON, open an activity, and then wait on the main looper or for a dialog before
 * asserting, because each screen fills itself in after it opens. The static helpers bundle the
 * steps that several tests repeat.
 */
package cybelor.com.myanmarpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.resources.ViewIds;
import cybelor.com.myanmarpost.ui.activities.MailBoxActivity;
import cybelor.com.myanmarpost.ui.activities.MailBoxDetailActivity;
import cybelor.com.myanmarpost.ui.activities.PendingMailBoxActivity;
import cybelor.com.myanmarpost.ui.activities.SuccessMailBoxActivity;
import cybelor.com.myanmarpost.ui.home.HomeFragment;

/** PO box: the application form, its progress and auth code, the approved box's mail and its detail. */
public class MailBoxTest extends AppTestBase {
    /**
     * The word pending occurs only in the po_box_status field, so the other statuses are made by
     * plain text replacement on this one string.
     */
    static final String SU_SU = "{\"id\":2,\"name\":\"Su Su\",\"phone_number\":\"09420000002\",\"po_box_status\":\"pending\"}";

    /**
     * Signs in with the given user JSON, where null means no stored user, and clicks the business
     * post office card. It returns what nextScreen reports for the activity the click started,
     * which the test compares with class names.
     */
    static String homeCardOpens(String user) {
        signIn("token-su-su", user);
        MainActivity main = open(MainActivity.class);
        ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).findCachedViewById(ViewIds.business_post_office).performClick();
        return nextScreen(main);
    }

    @Test
    public void homeCardOpensTheScreenOfTheStoredBoxStatus() {
        assertEquals(PendingMailBoxActivity.class.getName(), homeCardOpens(SU_SU));
        // Only the status text changes between these calls: approved leads to the approved box's
        // screen, while not_apply and a missing user both fall back to the application form.
        assertEquals(SuccessMailBoxActivity.class.getName(), homeCardOpens(SU_SU.replace("pending", "approved")));
        assertEquals(MailBoxActivity.class.getName(), homeCardOpens(SU_SU.replace("pending", "not_apply")));
        assertEquals(MailBoxActivity.class.getName(), homeCardOpens(null));
    }

    @Test
    public void applicationFormShowsThisMachinesLocationOnTheMap() {
        // Both location permissions are granted before the form opens, so it reads the last known
        // location instead of asking for permission as in the next test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(16.78);
        here.setLongitude(96.15);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MailBoxActivity form = open(MailBoxActivity.class);
        // The map arrives asynchronously, so the wait covers both the map being set and its first
        // marker being placed.
        await(() -> form.googleMap != null && !form.googleMap.delegate.markers.isEmpty());
        assertEquals(16.78, form.googleMap.delegate.markers.get(0).latLng.latitude, 1e-6);
        assertEquals(96.15, form.googleMap.delegate.camera.target.longitude, 1e-6);
        // The zoom is compared with zero tolerance, so the form must move the camera to exactly
        // 12.
        assertEquals(12f, form.googleMap.delegate.camera.zoom, 0f);
        // Once the marker is in place, the latest dialog the form showed is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutLocationPermissionTheFormAsksForIt() {
        MailBoxActivity form = open(MailBoxActivity.class);
        // Idling the main looper lets the form run its permission check and make the request.
        shadowOf(Looper.getMainLooper()).idle();
        // The form asks with request code 10, and the answer below must reuse that code to reach
        // the same branch.
        assertEquals(10, shadowOf(form).getLastRequestedPermission().requestCode);
        // No loading dialog is created while the permission is still unanswered.
        assertNull(form.loadingDialog);
        assertTrue(form.googleMap.delegate.markers.isEmpty());
        // allowed: the map moves to this machine
        PostOfficeTest.locateInBahan();
        // The answer is handed straight to the form with the permissions it requested, both marked
        // granted.
        form.onRequestPermissionsResult(10, shadowOf(form).getLastRequestedPermission().requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        await(() -> !form.googleMap.delegate.markers.isEmpty());
        assertEquals(16.81, form.googleMap.delegate.markers.get(0).latLng.latitude, 1e-6);
    }

    @Test
    public void theNrcStateNumberPicksItsTownships() {
        MailBoxActivity form = open(MailBoxActivity.class);
        Spinner state = form.findViewById(ViewIds.nrc_no);
        Spinner township = form.findViewById(ViewIds.nrc_region);
        String[] yangon = form.getResources().getStringArray(R.array.yangon);
        // Position 11 of the state spinner yields the two-character NRC number asserted below and
        // fills the township spinner from the yangon array.
        state.setSelection(11);
        // Idling is needed because spinner selection callbacks are posted to the looper and do not
        // run inside setSelection.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u1041\u1042", form.getNrcNo());
        assertEquals(yangon.length, township.getAdapter().getCount());
        // The chosen township's text is kept in nrcRegionNo and matches the array entry at the
        // same index.
        township.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(yangon[2], form.nrcRegionNo);
    }

    @Test
    public void eachPhotoFromCameraOrGalleryShowsInItsSlot() throws IOException {
        MailBoxActivity form = open(MailBoxActivity.class);
        // The loop index selects both the slot and the picture, so the order of this array matters
        // for the width check.
        int[] slots = {ViewIds.add_license_photo, ViewIds.add_company_photo_first, ViewIds.add_company_photo_second,
                ViewIds.add_nrc_front_image, ViewIds.add_nrc_back_image};
        for (int slot = 0; slot < slots.length; slot++) {
            // Each picture is 4 + slot pixels wide, so the drawable's width shows which file
            // reached which slot; for example, slot 3 gets a 7 by 4 PNG.
            File picture = new File(form.getCacheDir(), "photo" + slot + ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(4 + slot, 4, Bitmap.Config.ARGB_8888)
                        .compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The picker activity opened below hands back this file.
            pl.aprilapps.easyphotopicker.DevicePickerActivity.supply(picture);
            form.findViewById(slots[slot]).performClick();
            AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
            // slot % 2 alternates between the chooser's first and second items, so even slots use
            // item 0, odd slots use item 1, and both sources are exercised.
            shadowOf(chooser).clickOnItem(slot % 2);
            // The form's request is run as an activity and its result code and intent are fed back
            // through receiveResult, the way the system would deliver them.
            Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
            Activity picker = open(pl.aprilapps.easyphotopicker.DevicePickerActivity.class, asked);
            shadowOf(form).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // Work the form posts while handling the result must run before the slot is checked.
            shadowOf(Looper.getMainLooper()).idle();
            ImageView photo = form.findViewById(slots[slot]);
            assertEquals(View.VISIBLE, photo.getVisibility());
            // Matching the width confirms that the slot shows this iteration's picture and not an
            // earlier one.
            assertEquals(4 + slot, photo.getDrawable().getIntrinsicWidth());
        }
        // supply is static, so it is cleared here and later tests start with no queued picture.
        pl.aprilapps.easyphotopicker.DevicePickerActivity.supply(null);
        // The upload_license_photo view stays hidden even after all five photos are added.
        assertEquals(View.GONE, form.findViewById(ViewIds.upload_license_photo).getVisibility());
    }

    @Test
    public void requestingTheMailboxOpensItsProgress() {
        MailBoxActivity form = open(MailBoxActivity.class);
        // The request goes through even with every field left blank and opens the progress screen.
        form.findViewById(ViewIds.request_use_mailbox).performClick();
        assertEquals(PendingMailBoxActivity.class.getName(), nextScreen(form));
    }

    /**
     * Reads a view's solid background colour; this throws ClassCastException if the background is
     * not a ColorDrawable.
     */
    static int colour(Activity screen, int id) {
        return ((ColorDrawable) screen.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void progressShowsThePercentTicksAndBoxes() {
        signIn("token-su-su", SU_SU);
        PendingMailBoxActivity pending = open(PendingMailBoxActivity.class);
        // The percentage comes from the server, so the test waits for its text before checking the
        // ticks and boxes.
        await(() -> text(pending, ViewIds.complete_percent_text).equals("75% Complete"));
        // extract_color marks a filled box: at 75% the 75 box is filled and the 100 box is not,
        // and only the first two ticks are visible.
        int done = pending.getColor(R.color.extract_color);
        assertEquals(View.VISIBLE, pending.findViewById(ViewIds.paper_right).getVisibility());
        assertEquals(View.VISIBLE, pending.findViewById(ViewIds.job_right).getVisibility());
        assertFalse(pending.findViewById(ViewIds.company_position_right).getVisibility() == View.VISIBLE);
        assertEquals(done, colour(pending, ViewIds.percent_75));
        assertFalse(done == colour(pending, ViewIds.percent_100));
    }

    @Test
    public void aFinishedApplicationFillsAllFourBoxesAndNoBoxLeavesTheScreen() {
        // A token without user JSON that belongs to a finished application, so all four boxes take
        // the filled colour.
        signIn("token-kyaw-kyaw", null);
        PendingMailBoxActivity finished = open(PendingMailBoxActivity.class);
        await(() -> text(finished, ViewIds.complete_percent_text).equals("100% Complete"));
        for (int box : new int[]{ViewIds.percent_25, ViewIds.percent_50, ViewIds.percent_75, ViewIds.percent_100}) {
            assertEquals(finished.getColor(R.color.extract_color), colour(finished, box));
        }
        // With this token there is no application, so nothing is expected to arrive; idling once
        // is enough to see the percent text stay empty.
        signIn("token-aung-aung", null);
        PendingMailBoxActivity none = open(PendingMailBoxActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(none, ViewIds.complete_percent_text));
    }

    /**
     * Types the code, presses check, and waits until the latest dialog contains status_text, so an
     * earlier dialog is never mistaken for the result dialog.
     */
    static Dialog checkCode(PendingMailBoxActivity pending, String code) {
        ((EditText) pending.findViewById(ViewIds.enter_auth_code)).setText(code);
        pending.findViewById(ViewIds.check_auth_code_btn).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(ViewIds.status_text) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theRightAuthCodeIsConfirmedAndOkClosesTheScreen() {
        signIn("token-su-su", SU_SU);
        PendingMailBoxActivity pending = open(PendingMailBoxActivity.class);
        // The accepted code for this user, taken as given.
        Dialog result = checkCode(pending, "583920");
        // Acceptance and refusal share one dialog layout with status_text and ok_btn, so only the
        // message text tells them apart.
        assertTrue(texts(result.getWindow().getDecorView()).contains("\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a"));
        result.findViewById(ViewIds.ok_btn).performClick();
        assertFalse(result.isShowing());
        // OK after an accepted code closes both the dialog and the progress screen, while after a
        // refused code the screen stays open.
        assertTrue(pending.isFinishing());
    }

    @Test
    public void aBlankOrWrongAuthCodeIsRefused() {
        signIn("token-su-su", SU_SU);
        PendingMailBoxActivity pending = open(PendingMailBoxActivity.class);
        // A blank code is stopped by a field error and no dialog opens.
        pending.findViewById(ViewIds.check_auth_code_btn).performClick();
        assertEquals("Please fill code!.", ((EditText) pending.findViewById(ViewIds.enter_auth_code)).getError().toString());
        Dialog result = checkCode(pending, "111111");
        assertTrue(texts(result.getWindow().getDecorView()).contains("\u1019\u103e\u102c\u1038\u101a\u103d\u1004\u103a\u1038"));
        result.findViewById(ViewIds.ok_btn).performClick();
        assertFalse(result.isShowing());
        assertFalse(pending.isFinishing());
    }

    /** The rows of the shown tab's list (the list's one child holds them). */
    static ViewGroup shownList(Activity box) {
        return (ViewGroup) ((RecyclerView) shown(box, ViewIds.po_label_recycler)).getChildAt(0);
    }

    @Test
    public void theApprovedBoxListsItsMailByKind() {
        signIn("token-kyaw-kyaw", null);
        SuccessMailBoxActivity box = open(SuccessMailBoxActivity.class);
        // Rows arrive from the server, so the test waits for the first tab's two rows; each row's
        // text starts with the tracking code and then a timestamp line.
        await(() -> shownList(box).getChildCount() == 2);
        assertTrue(texts(shownList(box)).startsWith("EE700000007MM\n2024-05-12 09:00:00\n"));
        assertTrue(texts(shownList(box)).contains("PO Box 1024"));
        ViewGroup tabs = box.findViewById(ViewIds.tab_layout);
        // The tab strip holds four tabs, and the fourth (index 3) lists a single item.
        assertEquals(4, tabs.getChildCount());
        tabs.getChildAt(3).performClick();
        await(() -> shownList(box).getChildCount() == 1);
        assertTrue(texts(shownList(box)).startsWith("EP120000011MM"));
    }

    @Test
    public void aRefusedListShowsCannotConnect() {
        // The server refuses this token, and the list screen shows a connection error dialog
        // instead of rows.
        signIn("token-unknown", null);
        open(SuccessMailBoxActivity.class);
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Cannot connect to Server"));
    }

    @Test
    public void aMailRowOpensItsDetail() {
        signIn("token-kyaw-kyaw", null);
        SuccessMailBoxActivity box = open(SuccessMailBoxActivity.class);
        await(() -> shownList(box).getChildCount() == 2);
        // The second row (index 1) is the item whose sender fields are checked on the detail
        // screen.
        shownList(box).getChildAt(1).performClick();
        Activity detail = follow(box);
        // The detail is loaded after the screen opens, so the wait is for the sender line and the
        // other fields are then read directly.
        await(() -> text(detail, ViewIds.sender).equals("Mandalay Books"));
        assertEquals("02-4031188", text(detail, ViewIds.sender_phone));
        assertEquals("No. 30, 78th Street, Mandalay", text(detail, ViewIds.sender_address));
        assertEquals("Books", text(detail, ViewIds.products_name));
        assertEquals("3", text(detail, ViewIds.product_count));
        assertEquals("2 kg", text(detail, ViewIds.product_weight));
        assertEquals("2024-05-12 15:30:00", text(detail, ViewIds.product_send_Date));
        assertEquals("ordinary", text(detail, ViewIds.product_service_type));
    }

    /**
     * Opens the detail screen straight from an intent carrying mail_type and po_id, skipping the
     * list; it always signs in with the approved box's token first.
     */
    static MailBoxDetailActivity detail(String type, int id) {
        signIn("token-kyaw-kyaw", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MailBoxDetailActivity.class);
        return open(MailBoxDetailActivity.class, intent.putExtra("mail_type", type).putExtra("po_id", id));
    }

    @Test
    public void theMailKindPicksTheButtonsAndAnUnknownMailIsRefused() {
        // For take-out mail the extract layout shows and both notification buttons are hidden.
        MailBoxDetailActivity taken = detail("take-out", 4);
        assertEquals(View.VISIBLE, taken.findViewById(ViewIds.extract_state_layout).getVisibility());
        assertEquals(View.GONE, taken.findViewById(ViewIds.getting_noti).getVisibility());
        assertEquals(View.GONE, taken.findViewById(ViewIds.request_noti).getVisibility());
        // Id 99 is unknown to the server and brings up the error dialog, but the buttons still
        // follow the mail type: arrived shows request_noti.
        MailBoxDetailActivity other = detail("arrived", 99);
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Cannot connect to Server"));
        assertEquals(View.VISIBLE, other.findViewById(ViewIds.request_noti).getVisibility());
        assertEquals(View.GONE, other.findViewById(ViewIds.getting_noti).getVisibility());
    }

    @Test
    public void theNotificationButtonsOpenTheirDialogs() {
        // For to-arrive mail the getting_noti button opens a dialog that its get_noti button
        // dismisses.
        MailBoxDetailActivity toArrive = detail("to-arrive", 1);
        toArrive.findViewById(ViewIds.getting_noti).performClick();
        Dialog getting = ShadowDialog.getLatestDialog();
        getting.findViewById(ViewIds.get_noti).performClick();
        assertFalse(getting.isShowing());
        MailBoxDetailActivity arrived = detail("arrived", 3);
        arrived.findViewById(ViewIds.request_noti).performClick();
        Dialog request = ShadowDialog.getLatestDialog();
        // The request dialog offers not_request_noti, and clicking it dismisses the dialog.
        assertNotNull(request.findViewById(ViewIds.not_request_noti));
        request.findViewById(ViewIds.not_request_noti).performClick();
        assertFalse(request.isShowing());
    }
}
