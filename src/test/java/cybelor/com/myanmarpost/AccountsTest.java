/*
 * Drives the account screens in Robolectric against the server StandInServer runs, checking what
 * each flow writes to Storage, which field error or dialog it shows, and which screen it starts.
 * Small helpers type into fields, read field errors, look for a text in the latest dialog and
 * switch bottom-navigation tabs. Flows are chained by opening the activity a screen started with
 * follow, so one test can pass from registration or reset through to login. AppTestBase gives each
 * test a fresh Storage, so tests that must skip the first-run screens clear the first-time-login
 * flag before opening anything.
 */
package cybelor.com.myanmarpost;

import app.util.AppHelpers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.resources.ViewIds;
import app.util.Storage;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import cybelor.com.myanmarpost.auth.ForgotPasswordActivity;
import cybelor.com.myanmarpost.auth.ForgotPasswordResetActivity;
import cybelor.com.myanmarpost.auth.LoginActivity;
import cybelor.com.myanmarpost.auth.RegisterActivity;
import cybelor.com.myanmarpost.auth.VerifyOtpCodeActivity;
import cybelor.com.myanmarpost.ui.activities.FontChangeActivity;
import cybelor.com.myanmarpost.ui.activities.TrackingCodeHistoryActivity;
import cybelor.com.myanmarpost.ui.activities.UserTermAndConditionActivity;
import cybelor.com.myanmarpost.ui.fragments.NearestPostOfficeFragment;
import cybelor.com.myanmarpost.ui.fragments.ProfileFragment;
import cybelor.com.myanmarpost.ui.fragments.TrackingFragment;
import cybelor.com.myanmarpost.ui.home.HomeFragment;
import server.StandInServer;

/** Login, guest, registration with its OTP, the password reset, profile, logout, font and terms. */
public class AccountsTest extends AppTestBase {
    /**
     * A stored-user JSON with id, name and phone; signIn writes it under the login-user key, and
     * the profile tab is expected to show this name and the phone 09420000001.
     */
    static final String AUNG_AUNG = "{\"id\":1,\"name\":\"Aung Aung\",\"phone_number\":\"09420000001\"}";

    /**
     * Clears the first-time-login flag on the application's Storage before the login screen is
     * built, since the screen reads that store when it opens.
     */
    static LoginActivity login() {
        Storage.make(RuntimeEnvironment.getApplication()).setFirstTimeLogin(false);
        return open(LoginActivity.class);
    }

    /**
     * Sets the text on the view of that id through TextView, so the same helper works for plain
     * text views and for EditText fields.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Fills phone and password and clicks sign in; any server call finishes later, so callers must
     * await its result before checking screens or dialogs.
     */
    static void signInWith(Activity login, String phone, String password) {
        type(login, ViewIds.etUserPhone, phone);
        type(login, ViewIds.etUserPwd, password);
        login.findViewById(ViewIds.btnSignIn).performClick();
    }

    /**
     * Returns null when the field shows no error, so a caller can tell an untouched field from one
     * holding an error text.
     */
    static String error(Activity screen, int id) {
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * True only if the latest dialog Robolectric recorded is still showing and contains the text;
     * texts joins every visible text with newlines, so a match inside one line is enough.
     */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
    }

    /**
     * Idling the main looper lets work queued by the navigation change, such as a fragment swap,
     * finish before the caller reads the shown fragment or the next started screen.
     */
    static void selectTab(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Puts the phone in the phone_no extra, the same key the register flow is checked to pass to
     * the OTP screen.
     */
    static <T extends Activity> T forPhone(Class<T> screen, String phone) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("phone_no", phone));
    }

    @Test
    public void loginStoresTheUserAndOpensHome() {
        LoginActivity login = login();
        // The phone field opens already holding the 09 prefix.
        assertEquals("09", text(login, ViewIds.etUserPhone));
        signInWith(login, "09420000001", "password1");
        // nextScreen only peeks at the started intent, so follow below can still consume it.
        await(() -> nextScreen(login) != null);
        assertNotNull(Storage.make(login).getToken());
        assertEquals("Aung Aung", AppHelpers.storedCustomer(login).getName());
        // follow builds the MainActivity the login started, whose nav host is expected to show
        // HomeFragment first.
        MainActivity main = (MainActivity) follow(login);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof HomeFragment);
    }

    @Test
    public void loginKeepsThePrefixAndSendsNoEmptyPassword() {
        LoginActivity login = login();
        // A three-digit phone and an empty password: the prefix survives, the password error
        // shows, and spin_kit stays GONE because the click never got as far as a request.
        signInWith(login, "123", "");
        assertEquals("09", text(login, ViewIds.etUserPhone));
        assertEquals("Please enter a password to login", error(login, ViewIds.etUserPwd));
        assertEquals(View.GONE, login.findViewById(ViewIds.spin_kit).getVisibility());
    }

    @Test
    public void refusedLoginShowsTheServersReason() {
        LoginActivity login = login();
        // Two refusals on one screen: each await looks for its own server reason, and no next
        // screen is ever started.
        signInWith(login, "09420000001", "wrong-password");
        await(() -> dialogShows("The password is incorrect."));
        signInWith(login, "09499999999", "password1");
        await(() -> dialogShows("The phone number is not registered."));
        assertNull(nextScreen(login));
    }

    @Test
    public void guestOpensHomeAndTheAccountTabAsksForLogin() {
        LoginActivity login = login();
        // No await after the click, so the guest token must be stored and MainActivity started
        // synchronously within the click.
        login.findViewById(ViewIds.btnGuest).performClick();
        assertEquals("guest", Storage.make(login).getToken());
        MainActivity main = (MainActivity) follow(login);
        selectTab(main, R.id.navigation_account);
        // For a guest the account tab starts LoginActivity rather than showing the profile.
        assertEquals(LoginActivity.class.getName(), nextScreen(main));
    }

    @Test
    public void registerOpensTheOtpScreenForThePhone() {
        Activity register = open(RegisterActivity.class);
        type(register, ViewIds.et_name, "Mg Mg");
        type(register, ViewIds.et_Phone, "09420000010");
        type(register, ViewIds.et_password, "secret123");
        type(register, ViewIds.confirm_password, "secret123");
        register.findViewById(ViewIds.btn_acc_create).performClick();
        await(() -> nextScreen(register) != null);
        // getNextStartedActivity consumes the intent so its extras can be read; phone_no must
        // carry the typed phone.
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(VerifyOtpCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("09420000010", next.getStringExtra("phone_no"));
        // lastOtp must hold a code for this phone, showing the registration asked the server to
        // issue one.
        assertNotNull(StandInServer.start(PORT).lastOtp("09420000010"));
    }

    @Test
    public void registerRefusesEmptyFieldsAndExplainsTheServersReasons() {
        Activity register = open(RegisterActivity.class);
        // An empty submit is refused locally: errors land on the name and confirm-password fields
        // and no dialog appears, so no request went out.
        register.findViewById(ViewIds.btn_acc_create).performClick();
        assertEquals("Please enter a username.", error(register, ViewIds.et_name));
        assertEquals("Please enter a password to confirm.", error(register, ViewIds.confirm_password));
        assertNull(ShadowDialog.getLatestDialog());
        // Each row is phone, password, confirmation and the expected dialog text: a phone already
        // registered, a five-character password expected to trigger password_length, and a
        // confirmation that differs by one digit.
        String[][] cases = {{"09420000001", "secret123", "secret123", register.getString(R.string.already_exist)},
                {"09420000011", "short", "short", register.getString(R.string.password_length)},
                {"09420000011", "secret123", "secret124", register.getString(R.string.password_mismatch)}};
        // The name is typed once and stays filled through every case.
        type(register, ViewIds.et_name, "Mg Mg");
        for (String[] c : cases) {
            type(register, ViewIds.et_Phone, c[0]);
            type(register, ViewIds.et_password, c[1]);
            type(register, ViewIds.confirm_password, c[2]);
            register.findViewById(ViewIds.btn_acc_create).performClick();
            // The enhanced-for variable is effectively final, so the lambda can capture this row's
            // expected text; each case waits for its own dialog.
            await(() -> dialogShows(c[3]));
        }
        // None of the refused attempts started a screen.
        assertNull(nextScreen(register));
    }

    @Test
    public void rightOtpOpensLoginWithThePhone() {
        Storage.make(RuntimeEnvironment.getApplication()).setFirstTimeLogin(false);
        Activity verify = forPhone(VerifyOtpCodeActivity.class, "09420000004");
        // A code this flow expects the server to accept for 09420000004.
        type(verify, ViewIds.et_otp_code, "246810");
        verify.findViewById(ViewIds.btn_verify_otp).performClick();
        await(() -> nextScreen(verify) != null);
        // The login screen opened from the OTP result must have the verified phone in its phone
        // field.
        assertEquals("09420000004", text(follow(verify), ViewIds.etUserPhone));
        // The first dialog shown, the request's progress dialog, has been closed by the time login
        // opens.
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
    }

    @Test
    public void otpMustBeGivenAndRight() {
        Activity verify = forPhone(VerifyOtpCodeActivity.class, "09420000004");
        // No code entered: an error on the field and no request.
        verify.findViewById(ViewIds.btn_verify_otp).performClick();
        assertEquals("Please enter otp code.", error(verify, ViewIds.et_otp_code));
        type(verify, ViewIds.et_otp_code, "000000");
        verify.findViewById(ViewIds.btn_verify_otp).performClick();
        // A wrong code is reported through the same "Cannot Connect To Server" dialog as an
        // unreachable server.
        await(() -> dialogShows("Cannot Connect To Server"));
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The dialog shown just before the error, the progress dialog, must be closed.
        assertFalse(shown.get(shown.size() - 2).isShowing());
        assertNull(nextScreen(verify));
        // a failed request closes its progress dialog too
        int before = shown.size();
        // down(true) makes the server fail every request until startServer resets it for the next
        // test.
        StandInServer.down(true);
        verify.findViewById(ViewIds.btn_verify_otp).performClick();
        // Two new dialogs are expected: the progress dialog at index before, then the error
        // dialog.
        await(() -> ShadowDialog.getShownDialogs().size() == before + 2);
        assertFalse(ShadowDialog.getShownDialogs().get(before).isShowing());
        assertTrue(dialogShows("Cannot Connect To Server"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        Storage.make(RuntimeEnvironment.getApplication()).setFirstTimeLogin(false);
        Activity forgot = open(ForgotPasswordActivity.class);
        type(forgot, ViewIds.et_Phone, "09420000003");
        // On this screen the submit button also uses the btn_acc_create id.
        forgot.findViewById(ViewIds.btn_acc_create).performClick();
        await(() -> nextScreen(forgot) != null);
        Activity reset = follow(forgot);
        // The reset takes the code the server last issued to this phone.
        type(reset, ViewIds.ed_verify_code, StandInServer.start(PORT).lastOtp("09420000003"));
        type(reset, ViewIds.et_password, "newpass33");
        reset.findViewById(ViewIds.btn_reset).performClick();
        await(() -> nextScreen(reset) != null);
        Activity login = follow(reset);
        // After the reset the old password must be refused and the new one accepted; nextScreen
        // yields a class name, hence the comparison with MainActivity's name.
        signInWith(login, "09420000003", "password3");
        await(() -> dialogShows("The password is incorrect."));
        signInWith(login, "09420000003", "newpass33");
        await(() -> MainActivity.class.getName().equals(nextScreen(login)));
    }

    @Test
    public void forgotPasswordForAnUnknownPhoneShowsWhy() {
        Activity forgot = open(ForgotPasswordActivity.class);
        type(forgot, ViewIds.et_Phone, "09499999999");
        forgot.findViewById(ViewIds.btn_acc_create).performClick();
        // An unknown phone gets the server's reason and no next screen.
        await(() -> dialogShows("The selected phone number is invalid."));
        assertNull(nextScreen(forgot));
    }

    @Test
    public void resetNeedsSixDigitsAPasswordAndTheRightCode() {
        Activity reset = forPhone(ForgotPasswordResetActivity.class, "09420000001");
        // A three-digit code is refused locally, and the error is put on the password field, not
        // the code field.
        type(reset, ViewIds.ed_verify_code, "123");
        type(reset, ViewIds.et_password, "newpass11");
        reset.findViewById(ViewIds.btn_reset).performClick();
        assertEquals("OTP Code has to be 6 numbers.", error(reset, ViewIds.et_password));
        type(reset, ViewIds.ed_verify_code, "000000");
        // A password of one space is treated as empty.
        type(reset, ViewIds.et_password, " ");
        reset.findViewById(ViewIds.btn_reset).performClick();
        assertEquals("Please enter a password.", error(reset, ViewIds.et_password));
        // Neither refusal above reached the server, as no dialog was ever shown.
        assertNull(ShadowDialog.getLatestDialog());
        type(reset, ViewIds.et_password, "newpass11");
        reset.findViewById(ViewIds.btn_reset).performClick();
        // Six digits that the server does not accept for this phone.
        await(() -> dialogShows("The otp code is invalid."));
        assertNull(nextScreen(reset));
    }

    @Test
    public void logoutClearsTheStoreButKeepsTheFont() throws Exception {
        signIn("token-aung-aung", AUNG_AUNG);
        // Zawgyi is switched on so the test can check that logout leaves it set.
        Storage.make(RuntimeEnvironment.getApplication()).setZawgyi(true);
        io.paperdb.Paper.init(RuntimeEnvironment.getApplication());
        // An empty file inside the io.paperdb directory under files; logout must delete it.
        java.io.File kept = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "io.paperdb/drafts");
        kept.getParentFile().mkdirs();
        assertTrue(kept.createNewFile());
        MainActivity main = open(MainActivity.class);
        selectTab(main, R.id.navigation_account);
        // The account tab holds the logout button.
        main.findViewById(ViewIds.logout).performClick();
        Storage storage = Storage.make(main);
        assertNull(storage.getToken());
        assertNull(storage.prefs.getString("_LOGINUSER", null));
        assertTrue(storage.isZawgyi());
        // The first-time flag stays false, so a logged-out user is sent to login and not to the
        // first-run screens.
        assertFalse(storage.prefs.getBoolean("_IS_FIRST_TIME_LOGIN", true));
        assertFalse(kept.exists());
        assertEquals(LoginActivity.class.getName(), nextScreen(main));
    }

    @Test
    public void eachTabOpensItsScreen() {
        signIn("token-aung-aung", AUNG_AUNG);
        // The permission is granted before the nearest-post-office tab opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        MainActivity main = open(MainActivity.class);
        // tabs and screens are parallel arrays; home comes last so the test leaves it and comes
        // back to it.
        int[] tabs = {R.id.navigation_track, R.id.navigation_nearest_postoffice, R.id.navigation_account, R.id.navigation_home};
        Class<?>[] screens = {TrackingFragment.class, NearestPostOfficeFragment.class, ProfileFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            selectTab(main, tabs[i]);
            assertEquals(screens[i], main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getClass());
            // Only the profile tab is checked for the stored user's name and phone.
            if (screens[i] == ProfileFragment.class) {
                assertEquals("Aung Aung", text(main, ViewIds.name));
                assertEquals("09420000001", text(main, ViewIds.phone));
            }
        }
    }

    @Test
    public void profileRowsOpenHistoryTermsAndFontChange() {
        signIn("token-aung-aung", AUNG_AUNG);
        // With signal set to 1 the profile rows are reachable without selecting a tab, since the
        // loop clicks them directly.
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("signal", 1));
        int[] rows = {ViewIds.ll_history, ViewIds.ll_agreement, ViewIds.ll_font_change};
        Class<?>[] screens = {TrackingCodeHistoryActivity.class, UserTermAndConditionActivity.class, FontChangeActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            // getNextStartedActivity consumes each intent, so each pass reads the screen its own
            // row started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // After the rows are clicked, the main screen is finishing.
        assertTrue(main.isFinishing());
    }

    @Test
    public void zawgyiChosenInFontChangeConvertsTheTexts() {
        signIn("token-aung-aung", AUNG_AUNG);
        Activity fonts = open(FontChangeActivity.class);
        // cv_zawgyi picks the Zawgyi option and btn_choose_font saves it.
        fonts.findViewById(ViewIds.cv_zawgyi).performClick();
        fonts.findViewById(ViewIds.btn_choose_font).performClick();
        assertTrue(Storage.make(fonts).isZawgyi());
        MainActivity main = (MainActivity) follow(fonts);
        // The MainActivity started by the font screen opens on the account tab.
        assertEquals(R.id.navigation_account, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        main.findViewById(ViewIds.logout).performClick();
        // Logging out opens a new login screen, whose hints must now be in the converted form.
        Activity login = follow(main);
        // "password" and "phone number" in Zawgyi
        assertEquals("\u1005\u1000\u102c\u1038\u101d\u103d\u1000\u1039", ((EditText) login.findViewById(ViewIds.etUserPwd)).getHint().toString());
        assertEquals("\u1016\u102f\u1014\u1039\u1038\u1014\u1036\u1015\u102b\u1010\u1039", ((EditText) login.findViewById(ViewIds.etUserPhone)).getHint().toString());
    }

    @Test
    public void fontConversionReordersAndMapsBothWays() {
        // Myanmar, thanks, auspicious: Unicode and Zawgyi (medial ra and the e vowel move before the consonant, kinzi)
        String[][] pairs = {{"\u1019\u103c\u1014\u103a\u1019\u102c", "\u103b\u1019\u1014\u1039\u1019\u102c"},
                {"\u1000\u103b\u1031\u1038\u1007\u1030\u1038", "\u1031\u1000\u103a\u1038\u1007\u1030\u1038"},
                {"\u1019\u1004\u103a\u1039\u1002\u101c\u102c", "\u1019\u1002\u1064\u101c\u102c"}};
        // Each pair is converted both ways, so on these strings the two conversions must be exact
        // inverses.
        for (String[] pair : pairs) {
            assertEquals(pair[1], AppHelpers.unicodeToZawgyi(pair[0]));
            assertEquals(pair[0], AppHelpers.zawgyiToUnicode(pair[1]));
        }
    }

    @Test
    public void termsComeFromTheServerAndBackCloses() {
        signIn("token-aung-aung", AUNG_AUNG);
        Activity terms = open(UserTermAndConditionActivity.class);
        // The terms text arrives from the server, so the test waits until it contains an expected
        // phrase.
        await(() -> text(terms, ViewIds.tv_aggrement).contains("the post office counter confirms the final fee"));
        terms.onBackPressed();
        assertTrue(terms.isFinishing());
    }
}
