/*
 * Drives the e-post form end to end under Robolectric: openForm signs in, waits for the start-up
 * load to store towns and branches, then opens the form from the home card. fill, sign, addPhoto
 * and pickTownship act as the user would, and the tests check what a submit writes into Storage
 * prefs and what a later form restores from it. Prefs are shared by every form opened in one test,
 * so a draft saved by one instance is what the next instance offers to continue. Photos pass
 * through a DevicePickerActivity built from the request the form starts, and its result is handed
 * back to the form with receiveResult. A spinner selection that swaps another spinner's list needs
 * the main looper idled before the dependent spinner is set.
 */
package cybelor.com.myanmarpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.resources.ViewIds;
import app.util.Storage;
import billing.Billing;
import cybelor.com.myanmarpost.model.NonLicenseDraft;
import cybelor.com.myanmarpost.ui.activities.EPostFormActivity;
import pl.aprilapps.easyphotopicker.DevicePickerActivity;

/** The e-post form: fill, check, sign, photos, save as draft, continue a draft, payment step. */
public class EPostTest extends AppTestBase {
    /**
     * Every field that a submit on an empty form must mark with the required error; fill gives
     * each a non-empty value, then overrides the name and both NRC numbers with realistic ones.
     */
    static final int[] REQUIRED = {ViewIds.business_name, ViewIds.company, ViewIds.public_phone, ViewIds.customer_name,
            ViewIds.customer_email, ViewIds.customer_phone, ViewIds.customer_home_no, ViewIds.customer_street,
            ViewIds.customer_quarter, ViewIds.second_name, ViewIds.second_phone, ViewIds.owner_nrc_no, ViewIds.owner_nrc_no_2};

    /** Signs in and lets the start load the towns and branches, then opens the form from the home card. */
    static EPostFormActivity openForm() {
        signIn("token-aung-aung", null);
        MainActivity main = open(MainActivity.class);
        Storage storage = Storage.make(main);
        // The form builds its township list from what Storage holds, so it is opened only once
        // nine towns and eight branches are stored; the first test expects exactly nine township
        // entries.
        await(() -> storage.getTowns().size() == 9 && storage.getBranches().size() == 8);
        main.findViewById(ViewIds.epost_form).performClick();
        EPostFormActivity form = (EPostFormActivity) follow(main);
        idle();
        // The empty loop drains every queued start, including the permission request made at
        // start-up, so addPhoto's getNextStartedActivity later returns the picker request and not
        // a stale intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start's permission request
        }
        return form;
    }

    static void idle() {
        // Runs everything posted to the main looper, such as the spinner selection callbacks that
        // rebuild the NRC region lists.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Spinner spinner(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Picks the item of the township dropdown that shows the name, as the user does. */
    static void pickTownship(EPostFormActivity form, String typed) {
        AutoCompleteTextView township = form.findViewById(ViewIds.choose_township_auto_text);
        // The dropdown opens only for a focused field, so focus comes first; filtering finishes
        // later, hence the wait for the popup before row 0 is selected and completed.
        township.requestFocus();
        township.setText(typed);
        await(township::isPopupShowing);
        township.setListSelection(0);
        township.performCompletion();
    }

    /** A picture the camera or gallery hands on: a solid 1280x960 image. */
    static File picture(String name) throws Exception {
        // The source is 1280 pixels wide, so the 640-pixel width the photo test expects of the
        // stored copy is half of it.
        Bitmap bitmap = Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // Written to the external cache, outside the app's files directory, so the tests can tell
        // the form's own copy apart by its parent folder.
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** Taps the image, chooses camera (0) or gallery (1), and hands the device's answer back. */
    static void addPhoto(EPostFormActivity form, int imageId, int source, File file) {
        // Supplied before the tap so the picker screen built below from the form's request has
        // this file to answer with.
        DevicePickerActivity.supply(file);
        form.findViewById(imageId).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // The chooser is the latest alert dialog; item 0 or 1 picks camera or gallery, and either
        // makes the form start its picker request.
        shadowOf(chooser).clickOnItem(source);
        Intent request = shadowOf(form).getNextStartedActivity();
        // setup runs the picker through its lifecycle, so its result code and intent are set by
        // the time they are read on the next line.
        Activity device = Robolectric.buildActivity(DevicePickerActivity.class, request).setup().get();
        // receiveResult delivers that result to the form as if the device screen had returned, the
        // path a real camera or gallery answer takes.
        shadowOf(form).receiveResult(request, shadowOf(device).getResultCode(), shadowOf(device).getResultIntent());
    }

    static void sign(EPostFormActivity form) {
        View pad = form.findViewById(ViewIds.signature_pad);
        // All three events share one timestamp; down, move and up draw a stroke from (10,10) to
        // (200,120), inside the 300 by 300 area the submit test reads back from the saved
        // signature.
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 150, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200, 120, 0));
    }

    /** Fills every required field, the NRC spinners, the township and the four NRC photos. */
    static void fill(EPostFormActivity form) throws Exception {
        // An id ending in 34 gets the text v34; values need only be non-empty, so two ids with the
        // same last two digits don't matter.
        for (int id : REQUIRED) {
            ((EditText) form.findViewById(id)).setText("v" + id % 100);
        }
        ((EditText) form.findViewById(ViewIds.customer_name)).setText("Aung Aung");
        ((EditText) form.findViewById(ViewIds.owner_nrc_no)).setText("123456");
        ((EditText) form.findViewById(ViewIds.owner_nrc_no_2)).setText("654321");
        // Selecting an NRC number swaps the list of the matching region spinner once the selection
        // callback runs, so the looper is idled before the region positions are set; setting them
        // first would be undone by the swap.
        spinner(form, ViewIds.nrc_no).setSelection(11);
        spinner(form, ViewIds.nrc_no_2).setSelection(13);
        idle();
        spinner(form, ViewIds.nrc_region).setSelection(2);
        spinner(form, ViewIds.nrc_region_2).setSelection(1);
        spinner(form, ViewIds.company_type).setSelection(1);
        // Two typed letters are enough for the dropdown to offer the township the other tests
        // expect to be picked.
        pickTownship(form, "ဗဟ");
        // The first NRC photo goes through the camera (0) and the rest through the gallery (1), so
        // one filled form exercises both paths.
        addPhoto(form, ViewIds.add_nrc_front_image, 0, picture("front.jpg"));
        addPhoto(form, ViewIds.add_nrc_back_image, 1, picture("back.jpg"));
        addPhoto(form, ViewIds.add_nrc_front_image_2, 1, picture("front2.jpg"));
        addPhoto(form, ViewIds.add_nrc_back_image_2, 1, picture("back2.jpg"));
        idle();
    }

    @Test
    public void homeCardOpensTheFormWithStoredTownsBranchesAndNrcLists() {
        EPostFormActivity form = openForm();
        // With no licence type chosen, the licence block and its expiry field start hidden.
        assertEquals(View.GONE, form.findViewById(ViewIds.ll_license).getVisibility());
        assertEquals(View.GONE, form.findViewById(ViewIds.license_expire).getVisibility());
        AutoCompleteTextView township = form.findViewById(ViewIds.choose_township_auto_text);
        // Nine entries, one per town waited for in openForm.
        assertEquals(9, township.getAdapter().getCount());
        assertEquals("ဗဟန်း", township.getAdapter().getItem(2));
        Spinner regions = spinner(form, ViewIds.choose_region_auto_text);
        assertEquals(4, regions.getAdapter().getCount());
        assertEquals("မန္တလေးတိုင်းဒေသကြီး", regions.getAdapter().getItem(1));
        assertEquals(2, spinner(form, ViewIds.company_type).getAdapter().getCount());
        assertEquals(14, spinner(form, ViewIds.nrc_no).getAdapter().getCount());
        assertEquals("မကန", spinner(form, ViewIds.nrc_region).getSelectedItem());
        // Positions 11 and 13 make the two region spinners list the yangon and arrewady arrays;
        // after the idle the first region spinner's count matches its new array and the second
        // shows that array's first entry, because the swap resets the selection.
        spinner(form, ViewIds.nrc_no).setSelection(11);
        spinner(form, ViewIds.nrc_no_2).setSelection(13);
        idle();
        assertEquals(form.getResources().getStringArray(R.array.yangon).length, spinner(form, ViewIds.nrc_region).getCount());
        assertEquals(form.getResources().getStringArray(R.array.arrewady)[0], spinner(form, ViewIds.nrc_region_2).getSelectedItem());
    }

    @Test
    public void licenceTypeShowsItsFieldsAndTheExpiryPickerWritesTheDate() {
        EPostFormActivity form = openForm();
        ((RadioButton) form.findViewById(ViewIds.rd_company)).setChecked(true);
        // Checking the company licence radio shows the licence block and its ID field.
        assertEquals(View.VISIBLE, form.findViewById(ViewIds.ll_license).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(ViewIds.license_id).getVisibility());
        form.findViewById(ViewIds.license_expire).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month argument counts from zero, so 2 is written as month 03, and the field
        // puts the day first.
        picker.updateDate(2027, 2, 5);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("05/03/2027", text(form, ViewIds.license_expire));
        ((RadioButton) form.findViewById(ViewIds.rd_non_license)).setChecked(true);
        // Switching back to no licence hides the licence block again and empties the expiry text
        // picked above.
        assertEquals(View.GONE, form.findViewById(ViewIds.ll_license).getVisibility());
        assertEquals(View.GONE, form.findViewById(ViewIds.tv_l2).getVisibility());
        assertEquals("", text(form, ViewIds.license_expire));
    }

    @Test
    public void pickingATownshipShowsItsTownAndRegion() {
        EPostFormActivity form = openForm();
        pickTownship(form, "ဗဟ");
        assertEquals("ဗဟန်း", text(form, ViewIds.choose_township_auto_text));
        assertEquals(View.VISIBLE, form.findViewById(ViewIds.township_choose_layout).getVisibility());
        assertEquals("ရန်ကုန်,ရန်ကုန်တိုင်းဒေသကြီး", text(form, ViewIds.text_from_auto));
        // township holds the picked entry's ID, not its name; a saved draft stores the same value
        // as senderTownId.
        assertEquals("1", form.township);
        assertTrue(ShadowToast.showedToast("Selected : ဗဟန်း"));
    }

    @Test
    public void cameraAndGalleryPhotosAreCompressedIntoTheAppsFilesAndShown() throws Exception {
        EPostFormActivity form = openForm();
        addPhoto(form, ViewIds.add_nrc_front_image, 0, picture("front.jpg"));
        addPhoto(form, ViewIds.add_license_back_image, 1, picture("licence.jpg"));
        // Both photos end up in the form's files directory; the gallery one keeps its source file
        // name there.
        assertEquals(form.getFilesDir(), form.nrcFrontFile.getParentFile());
        assertEquals(new File(form.getFilesDir(), "licence.jpg"), form.licenseBackFile);
        Bitmap stored = BitmapFactory.decodeFile(form.licenseBackFile.getPath());
        // The 1280-wide source is stored 640 wide, half its size.
        assertEquals(640, stored.getWidth());
        assertNotNull(((ImageView) form.findViewById(ViewIds.add_nrc_front_image)).getDrawable());
        assertNotNull(((ImageView) form.findViewById(ViewIds.add_license_back_image)).getDrawable());
    }

    @Test
    public void submitSavesTheSignatureAndTheDraftThenNoFinishes() throws Exception {
        EPostFormActivity form = openForm();
        fill(form);
        sign(form);
        // With every field, all four NRC photos and the signature in place, the submit saves a
        // draft instead of stopping.
        form.findViewById(ViewIds.request_epost_form).performClick();
        Storage storage = Storage.make(form);
        // The draft is kept in prefs as a flag, a licence type and a JSON form that decodes into
        // NonLicenseDraft.
        assertTrue(storage.prefs.getBoolean("_is_draft", false));
        assertEquals("non_license", storage.prefs.getString("_license_type", null));
        NonLicenseDraft draft = new com.google.gson.Gson().fromJson(storage.prefs.getString("_non_licenseForm", null), NonLicenseDraft.class);
        assertEquals("Aung Aung", draft.name);
        // Spinner position 11 is stored as its shown entry in Myanmar digits, while the region
        // spinner is stored as its position, 2.
        assertEquals("၁၂", draft.user_nrc_no);
        assertEquals("2", draft.user_nrc_region_no);
        assertEquals("၁၄", draft.co_user_nrc_no);
        assertEquals("vpl", draft.company_type);
        // A draft with no licence keeps an empty licence type rather than null.
        assertEquals("", draft.license_type);
        assertEquals("1", draft.senderTownId);
        assertEquals("ဗဟန်း", draft.sender_township);
        // Photo paths point at the copies in the files directory, not at the cache files the
        // picker handed over.
        assertEquals(new File(form.getFilesDir(), "back.jpg").getPath(), draft.nrc_back_path);
        Bitmap signature = BitmapFactory.decodeFile(draft.sign_image);
        // getPixels over 300 by 300 needs the saved signature to be at least that big; one pixel
        // with a red channel under 100 shows the stroke from sign reached the image.
        int[] pixels = new int[300 * 300];
        signature.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        assertTrue(java.util.Arrays.stream(pixels).anyMatch(pixel -> Color.red(pixel) < 100));
        assertEquals(new File(form.getFilesDir(), "OfficerIMG/sign.jpg").getPath(), draft.sign_image);
        // The last dialog offers to go on to payment; its no button closes it and finishes the
        // form without starting another screen.
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(texts(more.getWindow().getDecorView()).contains("go on to payment"));
        more.findViewById(ViewIds.no_btn).performClick();
        assertTrue(form.isFinishing());
        assertFalse(more.isShowing());
        assertNull(nextScreen(form));
    }

    @Test
    public void aLicenceDraftNeedsTheLicencePhotosAndYesOpensPayment() throws Exception {
        EPostFormActivity form = openForm();
        fill(form);
        sign(form);
        ((RadioButton) form.findViewById(ViewIds.rd_production)).setChecked(true);
        ((EditText) form.findViewById(ViewIds.license_id)).setText("L-77");
        form.findViewById(ViewIds.request_epost_form).performClick();
        // A licence type without the licence photos is refused with a toast, and no draft is
        // saved.
        assertEquals("ဓာတ်ပုံများအား ရွေးချယ်ပေးပါ ", ShadowToast.getTextOfLatestToast());
        Storage storage = Storage.make(form);
        assertFalse(storage.prefs.getBoolean("_is_draft", false));
        addPhoto(form, ViewIds.add_license_front_image, 1, picture("lf.jpg"));
        addPhoto(form, ViewIds.add_license_back_image, 1, picture("lb.jpg"));
        form.findViewById(ViewIds.request_epost_form).performClick();
        // With both licence photos added the draft goes under the licence key instead, with the
        // production radio stored as its licence type.
        assertEquals("license", storage.prefs.getString("_license_type", null));
        assertTrue(storage.prefs.getString("_licenseForm", "").contains("\"license_type\":\"production\""));
        // Yes on the payment offer finishes the form and starts PaymentActivity, which reports the
        // billing state as not paid.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.yes_btn).performClick();
        assertTrue(form.isFinishing());
        Activity payment = follow(form);
        assertTrue(payment instanceof PaymentActivity);
        assertEquals("Not paid", text(payment, R.id.payment_status));
        // A form opened again finds the saved draft and asks to continue; yes refills it, and the
        // idle lets the spinner list swaps settle before the region position is checked.
        EPostFormActivity again = open(EPostFormActivity.class);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.yes_btn).performClick();
        idle();
        // The licence radio, block, ID and photo, the licence back path and the second NRC number
        // all come back, the number in Myanmar digits although fill typed Latin ones.
        assertTrue(((RadioButton) again.findViewById(ViewIds.rd_production)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(ViewIds.ll_license).getVisibility());
        assertEquals("L-77", text(again, ViewIds.license_id));
        assertEquals(new File(again.getFilesDir(), "lb.jpg").getPath(), again.licenseBackPath);
        assertNotNull(((ImageView) again.findViewById(ViewIds.add_license_front_image)).getDrawable());
        assertEquals("၆၅၄၃၂၁", text(again, ViewIds.owner_nrc_no_2));
        assertEquals(1, spinner(again, ViewIds.nrc_region_2).getSelectedItemPosition());
    }

    @Test
    public void skippingADraftOpensThePaymentStepWhichShowsWhatBillingAnswers() {
        signIn("token-aung-aung", null);
        // Only the draft flag is set, with no saved form, which is enough for an opening form to
        // show the continue prompt.
        Storage.make(RuntimeEnvironment.getApplication()).prefs.putBoolean("_is_draft", true);
        EPostFormActivity form = open(EPostFormActivity.class);
        // No on that prompt skips the draft and goes straight to payment, finishing the form.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.no_btn).performClick();
        assertTrue(form.isFinishing());
        Activity payment = follow(form);
        assertEquals("Not paid", text(payment, R.id.payment_status));
        // Billing's paid state is set through a static call, so the finally puts it back to keep
        // later tests starting unpaid.
        Billing.setPaid(true);
        try {
            // Tapping pay asks Billing again, and the status text follows its new answer.
            payment.findViewById(R.id.payment_pay).performClick();
            assertEquals("Paid", text(payment, R.id.payment_status));
        } finally {
            Billing.setPaid(false);
        }
    }

    @Test
    public void eachEmptyFieldIsMarkedAndAnUnsignedPadStopsTheSubmit() throws Exception {
        EPostFormActivity form = openForm();
        // A submit on the empty form sets the required error on every REQUIRED field and on the
        // township field, and toasts the same text.
        form.findViewById(ViewIds.request_epost_form).performClick();
        assertEquals("This field is required.", ShadowToast.getTextOfLatestToast());
        for (int id : REQUIRED) {
            assertEquals("This field is required.", String.valueOf(((TextView) form.findViewById(id)).getError()));
        }
        assertNotNull(((TextView) form.findViewById(ViewIds.choose_township_auto_text)).getError());
        fill(form);
        // Cleared so the next toast check reads a toast from the second submit, not the one left
        // over from the first.
        ShadowToast.reset();
        // Everything is filled but the pad is unsigned, so the submit still stops with the
        // required toast and saves no draft.
        form.findViewById(ViewIds.request_epost_form).performClick();
        assertEquals("This field is required.", ShadowToast.getTextOfLatestToast());
        assertFalse(Storage.make(form).prefs.getBoolean("_is_draft", false));
    }

    @Test
    public void continuingADraftRefillsEveryFieldSpinnerImageAndTheTownship() throws Exception {
        EPostFormActivity first = openForm();
        fill(first);
        sign(first);
        // This submit saves the draft that the second form instance below reads back.
        first.findViewById(ViewIds.request_epost_form).performClick();
        EPostFormActivity form = open(EPostFormActivity.class);
        Dialog draft = ShadowDialog.getLatestDialog();
        assertTrue(texts(draft.getWindow().getDecorView()).contains("You have a saved form."));
        // Yes restores the draft and closes the prompt; idling lets the restored spinner
        // selections and their list swaps run.
        draft.findViewById(ViewIds.yes_btn).performClick();
        idle();
        assertFalse(draft.isShowing());
        assertEquals("Aung Aung", text(form, ViewIds.customer_name));
        assertEquals("၁၂", spinner(form, ViewIds.nrc_no).getSelectedItem());
        // The region spinner must already have been swapped to the yangon list, or position 2
        // would name an entry of another array.
        assertEquals(2, spinner(form, ViewIds.nrc_region).getSelectedItemPosition());
        assertEquals(form.getResources().getStringArray(R.array.yangon)[2], spinner(form, ViewIds.nrc_region).getSelectedItem());
        assertEquals("၁၂၃၄၅၆", text(form, ViewIds.owner_nrc_no));
        assertEquals("၁၄", spinner(form, ViewIds.nrc_no_2).getSelectedItem());
        assertEquals(form.getResources().getStringArray(R.array.arrewady)[1], spinner(form, ViewIds.nrc_region_2).getSelectedItem());
        assertEquals("၆၅၄၃၂၁", text(form, ViewIds.owner_nrc_no_2));
        assertEquals(1, spinner(form, ViewIds.company_type).getSelectedItemPosition());
        assertEquals("ဗဟန်း", text(form, ViewIds.choose_township_auto_text));
        assertEquals("1", form.township);
        // The second NRC back path comes back pointing at the copy in the files directory, and its
        // image is shown again.
        assertEquals(new File(form.getFilesDir(), "back2.jpg").getPath(), form.secondNrcBackPath);
        assertNotNull(((ImageView) form.findViewById(ViewIds.add_nrc_back_image_2)).getDrawable());
        // A draft saved without a licence type restores the no-licence radio.
        assertTrue(((RadioButton) form.findViewById(ViewIds.rd_non_license)).isChecked());
    }
}
