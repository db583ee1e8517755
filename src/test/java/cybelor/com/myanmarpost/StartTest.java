/*
 * Checks the first-run path, from the agreement through the font choice to login, and the path for
 * a user who is already signed in. Each test opens one screen directly with open() and reads the
 * screen it would start next with nextScreen(), so every step is checked on its own. The one
 * exception is the font step, which uses follow() to reach the login screen.
 */
package cybelor.com.myanmarpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.CheckBox;

import org.junit.Test;

import app.resources.ViewIds;
import app.util.Storage;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import cybelor.com.myanmarpost.auth.LoginActivity;
import cybelor.com.myanmarpost.ui.activities.AgreementActivity;
import cybelor.com.myanmarpost.ui.activities.FontDetectorActivity;
import cybelor.com.myanmarpost.ui.home.HomeFragment;

/** The start as a new user meets it, and as a signed-in user does. */
public class StartTest extends AppTestBase {
    @Test
    public void freshInstallOpensTheAgreement() {
        // No token is stored here, so MainActivity starts the agreement and finishes itself rather
        // than showing a tab.
        Activity main = open(MainActivity.class);
        assertEquals(AgreementActivity.class.getName(), nextScreen(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void agreementTextComesFromTheServer() {
        Activity agreement = open(AgreementActivity.class);
        // The agreement text arrives later than setup, so the test polls for the phrase instead of
        // reading the view once.
        await(() -> text(agreement, ViewIds.tv_aggrement).contains("true name and phone number"));
    }

    @Test
    public void tickingTheBoxEnablesAgree() {
        Activity agreement = open(AgreementActivity.class);
        Button agree = agreement.findViewById(ViewIds.btn_agree);
        // Agree starts disabled and follows the checkbox both ways, so unticking the box turns it
        // off again.
        assertFalse(agree.isEnabled());
        ((CheckBox) agreement.findViewById(ViewIds.check_agree)).setChecked(true);
        assertTrue(agree.isEnabled());
        ((CheckBox) agreement.findViewById(ViewIds.check_agree)).setChecked(false);
        assertFalse(agree.isEnabled());
    }

    @Test
    public void agreeOpensTheFontChoice() {
        Activity agreement = open(AgreementActivity.class);
        agreement.findViewById(ViewIds.btn_agree).performClick();
        // With the box unticked, the click starts nothing, so nextScreen stays null.
        assertEquals(null, nextScreen(agreement));
        ((CheckBox) agreement.findViewById(ViewIds.check_agree)).setChecked(true);
        agreement.findViewById(ViewIds.btn_agree).performClick();
        assertEquals(FontDetectorActivity.class.getName(), nextScreen(agreement));
    }

    @Test
    public void choosingZawgyiStoresItAndOpensLogin() {
        Activity fonts = open(FontDetectorActivity.class);
        fonts.findViewById(ViewIds.cv_zawgyi).performClick();
        fonts.findViewById(ViewIds.btn_choose_font).performClick();
        Storage storage = Storage.make(fonts);
        assertTrue(storage.isZawgyi());
        // The key is read with a default of true, so false proves the font choice actually wrote
        // the flag rather than leaving it unset.
        assertFalse(storage.prefs.getBoolean("_IS_FIRST_TIME_LOGIN", true));
        Activity login = follow(fonts);
        assertTrue(login instanceof LoginActivity);
        // The phone field on the login screen starts prefilled with "09".
        assertEquals("09", text(login, ViewIds.etUserPhone));
    }

    @Test
    public void aStoredTokenOpensTheHomeTab() {
        // A stored token makes MainActivity stay open instead of redirecting to the agreement.
        signIn("token-aung-aung", null);
        MainActivity main = open(MainActivity.class);
        assertFalse(main.isFinishing());
        // Both the fragment inside the nav host and the selected bottom item must point at home.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof HomeFragment);
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
    }
}
