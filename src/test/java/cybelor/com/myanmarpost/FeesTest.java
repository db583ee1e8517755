/*
 * Exercises the local and international fee screens under Robolectric: start signs in and waits
 * for the branch list that the township fields draw their suggestions from, pick types into an
 * autocomplete field and takes its first suggestion, and local and international fill a freshly
 * opened fee screen and press calculate. Tests then check the field errors, the total shown and
 * the detail screen a local calculation opens. Expected totals are a base charge for the first
 * half kilogram plus a rate for each further half kilogram.
 */
package cybelor.com.myanmarpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.resources.ViewIds;
import app.util.Storage;
import cybelor.com.myanmarpost.ui.activities.CalcualteInternationalFeeActivity;
import cybelor.com.myanmarpost.ui.activities.CalculateFeeInternationalDetailActivity;
import cybelor.com.myanmarpost.ui.activities.CalculateLocalFeesActivity;
import cybelor.com.myanmarpost.ui.activities.CalculateLocalFeesDetailActivity;

/** Local and international fees, from the home card. */
public class FeesTest extends AppTestBase {
    static final String BAHAN = "ဗဟန်း စာတိုက်", MANDALAY = "မန္တလေး ပင်မစာတိုက်", KAMAYUT = "ကမာရွတ် စာတိုက်";

    /** Signs in and lets the start-up load store the branches the township lists offer. */
    static MainActivity start() {
        signIn("token-aung-aung", null);
        MainActivity main = open(MainActivity.class);
        // Township suggestions come from the stored branches, so the wait comes first; clearing
        // the start-up's launches keeps later checks of started screens from seeing them.
        await(() -> Storage.make(main).getBranches().size() == 8);
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Types the text into the field and picks the first suggestion, as the user does. */
    static void pick(Activity screen, int id, String text) {
        AutoCompleteTextView field = screen.findViewById(id);
        field.requestFocus();
        field.setText(text);
        // Suggestions are filtered later; once the first one equals the full typed name the filter
        // is done and row 0 is the branch meant.
        await(() -> text.equals(field.getAdapter().getItem(0)));
        // setListSelection and performCompletion act only on an open dropdown, so it is opened
        // explicitly.
        field.showDropDown();
        field.setListSelection(0);
        field.performCompletion();
    }

    /**
     * A null destination leaves that field empty to draw its error; service and item are spinner
     * positions, and 0 with 0 is an express letter, as the detail text shows.
     */
    static Activity local(String kg, String from, String to, int service, int item) {
        Activity fees = open(CalculateLocalFeesActivity.class);
        ((EditText) fees.findViewById(ViewIds.weight_text_calculate)).setText(kg);
        pick(fees, ViewIds.township_source_autotextview, from);
        if (to != null) pick(fees, ViewIds.township_dest_autotextview, to);
        ((Spinner) fees.findViewById(ViewIds.spinner_service_types)).setSelection(service);
        ((Spinner) fees.findViewById(ViewIds.spinner_item_types)).setSelection(item);
        fees.findViewById(ViewIds.btnCalculate).performClick();
        return fees;
    }

    @Test
    public void localFeeFromTheHomeCardShowsTheCostAndItsDetail() {
        MainActivity main = start();
        main.findViewById(ViewIds.card_calculate).performClick();
        Activity choice = follow(main);
        choice.findViewById(ViewIds.card_local).performClick();
        Activity fees = follow(choice);
        ((EditText) fees.findViewById(ViewIds.weight_text_calculate)).setText("1.2");
        pick(fees, ViewIds.township_source_autotextview, BAHAN);
        assertEquals("Post Code : 11201", text(fees, ViewIds.source_postcode));
        pick(fees, ViewIds.township_dest_autotextview, MANDALAY);
        fees.findViewById(ViewIds.btnCalculate).performClick();
        // express letter, Yangon to Mandalay (zone 3): 1500 + 2 further half kilograms at 600
        await(() -> nextScreen(fees) != null);
        // The first argument prints the actual total if the suffix check fails; 1.2 kg spans three
        // half kilograms, the first covered by the base charge.
        assertTrue(text(fees, ViewIds.total_cost), text(fees, ViewIds.total_cost).endsWith(" - 2700" + fees.getString(R.string.kyats)));
        Activity detail = follow(fees);
        assertTrue(detail instanceof CalculateLocalFeesDetailActivity);
        String shown = texts(detail.findViewById(android.R.id.content));
        // The detail screen lists each branch's township, town and region, then the weight with
        // its item and service type.
        assertTrue(shown, shown.contains("ဗဟန်း ၊ ရန်ကုန် ၊ ရန်ကုန်တိုင်းဒေသကြီး\n"));
        assertTrue(shown, shown.contains("ချမ်းအေးသာစံ ၊ မန္တလေး ၊ မန္တလေးတိုင်းဒေသကြီး\n"));
        assertTrue(shown, shown.contains("1.2 kg (letter, express)\n"));
    }

    @Test
    public void eachEmptyFieldGetsItsError() {
        start();
        // An empty weight and an unpicked destination each get their own error, and no total is
        // shown.
        Activity fees = local("", BAHAN, null, 0, 0);
        assertEquals("Please fill weight amount!.", ((EditText) fees.findViewById(ViewIds.weight_text_calculate)).getError().toString());
        assertEquals("Please select destination township!.", ((EditText) fees.findViewById(ViewIds.township_dest_autotextview)).getError().toString());
        assertEquals(View.GONE, fees.findViewById(ViewIds.total_cost).getVisibility());
        // A lone dot is no usable number and gets the same error as an empty weight.
        Activity dot = local(".", BAHAN, KAMAYUT, 0, 0);
        assertEquals("Please fill weight amount!.", ((EditText) dot.findViewById(ViewIds.weight_text_calculate)).getError().toString());
    }

    @Test
    public void weightLimitsDependOnServiceAndItemType() {
        start();
        int shown = ShadowDialog.getShownDialogs().size();
        // Service 0 with item 1 allows up to 30 kg while service 1 with item 0 allows only 2, so
        // 31 kg and 2.5 kg are both refused.
        Activity express = local("31", BAHAN, KAMAYUT, 0, 1);
        assertEquals("Not Allow more than 30kg", ((EditText) express.findViewById(ViewIds.weight_text_calculate)).getError().toString());
        Activity letter = local("2.5", BAHAN, KAMAYUT, 1, 0);
        assertEquals("Not allow more than 2kg", ((EditText) letter.findViewById(ViewIds.weight_text_calculate)).getError().toString());
        // over its limit, no fee is asked for
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertNull(nextScreen(letter));
        // an ordinary parcel of 10 kg is allowed: same region (zone 1), 1000 + 19 half kilograms at 400
        Activity parcel = local("10", BAHAN, KAMAYUT, 1, 1);
        // 10 kg is twenty half kilograms: 1000 plus 19 times 400 gives 8600.
        await(() -> nextScreen(parcel) != null);
        assertTrue(text(parcel, ViewIds.total_cost).endsWith(" - 8600" + parcel.getString(R.string.kyats)));
    }

    static Activity international(String kg, String country, int service) {
        Activity fees = open(CalcualteInternationalFeeActivity.class);
        ((EditText) fees.findViewById(ViewIds.weight_calculate_international)).setText(kg);
        pick(fees, ViewIds.township_source_autotext_intern, BAHAN);
        pick(fees, ViewIds.country_dest_autotextview, country);
        ((Spinner) fees.findViewById(ViewIds.spinner_service_types)).setSelection(service);
        fees.findViewById(ViewIds.btnCalculate_international).performClick();
        return fees;
    }

    @Test
    public void internationalFeeFromTheHomeCardShowsTheCost() {
        MainActivity main = start();
        main.findViewById(ViewIds.card_calculate).performClick();
        Activity choice = follow(main);
        choice.findViewById(ViewIds.card_international).performClick();
        Activity fees = follow(choice);
        ((EditText) fees.findViewById(ViewIds.weight_calculate_international)).setText("1.5");
        pick(fees, ViewIds.township_source_autotext_intern, BAHAN);
        assertEquals("Post Code : 11201", text(fees, ViewIds.source_postcode));
        pick(fees, ViewIds.country_dest_autotextview, "Thailand");
        ((Spinner) fees.findViewById(ViewIds.spinner_service_types)).setSelection(1);
        fees.findViewById(ViewIds.btnCalculate_international).performClick();
        // foreign postage to Thailand: 9000 + 2 further half kilograms at 2000
        await(() -> text(fees, ViewIds.total_cost).endsWith(" - 13000" + fees.getString(R.string.kyats)));
    }

    @Test
    public void aCountryWithoutFeesGetsTheAlert() {
        start();
        Activity fees = international("1", "China", 0);
        // A country with no fees gets an alert whose message starts with the expected notice, and
        // no total is shown.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("ရွေးချယ်ထားသောနိုင်ငံသို့"));
        assertEquals(View.GONE, fees.findViewById(ViewIds.total_cost).getVisibility());
    }

    @Test
    public void internationalDetailClosesOnChange() {
        // Opened with no extras, the detail screen still closes itself when change is tapped.
        Activity detail = open(CalculateFeeInternationalDetailActivity.class);
        detail.findViewById(ViewIds.change_calculate_intern_btn).performClick();
        assertTrue(detail.isFinishing());
    }
}
