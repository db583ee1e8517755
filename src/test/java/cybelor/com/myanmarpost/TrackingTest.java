/*
 * Drives the parcel-tracking screens through shared helpers, then asserts what each screen shows.
 * tab() signs in through HomeTest.home and switches the bottom bar. tracked() builds on tab() by
 * submitting a code and following the detail screen it opens. The detail's six progress points are
 * compared as one short string built by assertSteps. PendingParcelActivity is chosen through its
 * static parcelId, so tests set parcelId before opening that screen, and clicks are checked to
 * have set it.
 */
package cybelor.com.myanmarpost;

import static cybelor.com.myanmarpost.HomeTest.DETAIL;
import static cybelor.com.myanmarpost.HomeTest.dialogText;
import static cybelor.com.myanmarpost.HomeTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.resources.ViewIds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import cybelor.com.myanmarpost.ui.activities.PendingParcelActivity;
import cybelor.com.myanmarpost.ui.activities.SearchByCodeActivity;
import cybelor.com.myanmarpost.ui.activities.SearchDetailTrackingCodeActivity;
import cybelor.com.myanmarpost.ui.activities.SearchTrackingCodeActivity;
import cybelor.com.myanmarpost.ui.activities.TrackingCodeHistoryActivity;

/** The track tab, the tracking detail, the history, the search by code and the pending parcel. */
public class TrackingTest extends AppTestBase {
    /**
     * The main looper is idled after the switch so the tab's fragment is in place before the
     * caller looks up its views.
     */
    static MainActivity tab(int item) {
        MainActivity main = home("token-aung-aung", "not_apply");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Returns the first child of the view with the given id, which holds the list rows. Child
     * counts and indexes taken from it refer to the rows themselves.
     */
    static ViewGroup rows(Activity activity, int list) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(list)).getChildAt(0);
    }

    static Activity tracked(String code) {
        MainActivity main = tab(R.id.navigation_track);
        ((SearchView) main.findViewById(ViewIds.code_search)).setQuery(code, true);
        // Submitting the query starts the detail later, so the helper waits for a started screen
        // before following it.
        await(() -> nextScreen(main) != null);
        return follow(main);
    }

    /**
     * Each point is written as "-" when hidden, "x" when ticked and "o" when shown but unticked.
     * For example, "xxxoo-" means the first three points are ticked, the next two are open and the
     * sixth is hidden.
     */
    static void assertSteps(Activity detail, String ticked) {
        int[] checks = {ViewIds.check1, ViewIds.check2, ViewIds.check3, ViewIds.check4, ViewIds.check5, ViewIds.check6};
        StringBuilder shown = new StringBuilder();
        for (int check : checks) {
            RadioButton button = detail.findViewById(check);
            shown.append(button.getVisibility() != View.VISIBLE ? "-" : button.isChecked() ? "x" : "o");
        }
        assertEquals(ticked, shown.toString());
    }

    @Test
    public void theTrackTabSaysItCannotConnectForAnUnknownCodeAndSendsNoShortOne() {
        MainActivity main = tab(R.id.navigation_track);
        SearchView search = main.findViewById(ViewIds.code_search);
        // "EP20000002MM" has 12 characters, one fewer than the 13 in the other codes. Because no
        // dialog appears after a full second, nothing was sent for it.
        search.setQuery("EP20000002MM", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(dialogText());
        // An unknown 13-character code is sent, and the failure shows as a dialog while no detail
        // screen opens.
        search.setQuery("XX999999999MM", true);
        await(() -> dialogText() != null);
        assertEquals("Cannot connect to Server|", dialogText());
        assertNull(nextScreen(main));
    }

    @Test
    public void theTrackTabTracksAScannedCode() {
        MainActivity main = tab(R.id.navigation_track);
        // The next scan returns a link rather than a bare code. The detail still shows
        // RR300000003MM, so the code is taken from the end of the link.
        com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScanner.setNextCode("https://parcelhub.example/track/RR300000003MM");
        main.findViewById(ViewIds.search_transaction_fab).performClick();
        await(() -> nextScreen(main) != null);
        assertEquals("ကုဒ်နံပါတ် RR300000003MM", text(follow(main), ViewIds.trackingCode));
    }

    @Test
    public void theSearchTrackingScreenTracksTypedAndScannedCodesAndGoesBackHome() {
        Activity search = open(SearchTrackingCodeActivity.class);
        ((SearchView) search.findViewById(ViewIds.code_search)).setQuery("EE100000001MM", true);
        await(() -> nextScreen(search) != null);
        assertEquals("ကုဒ်နံပါတ် EE100000001MM", text(follow(search), ViewIds.trackingCode));
        // A scanned unknown code gets the same connection-failure dialog as a typed one.
        com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScanner.setNextCode("XX999999999MM");
        search.findViewById(ViewIds.search_transaction_fab).performClick();
        await(() -> dialogText() != null);
        assertEquals("Cannot connect to Server|", dialogText());
        // Going back from this screen starts MainActivity and finishes the search screen.
        search.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextScreen(search));
        assertTrue(search.isFinishing());
    }

    @Test
    public void theTrackTabOpensTheDetailOfATypedCode() {
        Activity detail = tracked("EP200000002MM");
        assertEquals(DETAIL, detail.getClass().getName());
        assertEquals("ကုဒ်နံပါတ် EP200000002MM", text(detail, ViewIds.trackingCode));
        assertEquals("parcel|ordinary|ဗဟန်း စာတိုက်", text(detail, ViewIds.parcel_type) + "|" + text(detail, ViewIds.service_type)
                + "|" + text(detail, ViewIds.destPostCode));
        assertEquals("Arrived to Destination branch", text(detail, ViewIds.tv3));
        // This parcel is at "Arrived to Destination branch": three points are ticked, two are
        // open, and the sixth is hidden.
        assertSteps(detail, "xxxoo-");
        // The text of the current point is drawn in black.
        assertEquals(detail.getColor(R.color.black), ((TextView) detail.findViewById(ViewIds.tv3)).getCurrentTextColor());
        // The first history row starts with the date, then the time, then the status, each on its
        // own line, and the list holds three rows.
        assertTrue(texts(rows(detail, ViewIds.transaction_recycler_list).getChildAt(0)).startsWith("2024-05-07\n10:00 AM\nArrived to Destination branch\n"));
        assertEquals(3, rows(detail, ViewIds.transaction_recycler_list).getChildCount());
        // The notification button opens a dialog, and that dialog's get_noti button closes it
        // again.
        detail.findViewById(ViewIds.get_noti_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(ViewIds.get_noti).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void sixPointsTickAllOrNoneAndOneTicksTheFirst() {
        // A parcel that has passed every point ticks all six and shows the sixth. RR300000003MM
        // ticks only the first point, and CP400000004MM ticks none.
        assertSteps(tracked("EE100000001MM"), "xxxxxx");
        Activity first = tracked("RR300000003MM");
        assertSteps(first, "xoooo-");
        // the first point is current and done
        assertEquals(first.getColor(R.color.black), ((TextView) first.findViewById(ViewIds.tv1)).getCurrentTextColor());
        assertSteps(tracked("CP400000004MM"), "ooooo-");
    }

    @Test
    public void aRecreatedDetailShowsItsOwnParcel() {
        Activity first = tracked("EP200000002MM");
        // The second screen is built from the first one's intent. Another code is then tracked
        // before it is recreated, so the assertion proves the detail reloads its own parcel rather
        // than the one tracked last.
        ActivityController<SearchDetailTrackingCodeActivity> screen = Robolectric.buildActivity(SearchDetailTrackingCodeActivity.class, first.getIntent()).setup();
        tracked("RR300000003MM");
        assertEquals("ကုဒ်နံပါတ် EP200000002MM", text(screen.recreate().get(), ViewIds.trackingCode));
    }

    @Test
    public void theHistoryFromTheProfileLoadsPageByPageAndARowOpensItsParcel() {
        MainActivity main = tab(R.id.navigation_account);
        main.findViewById(ViewIds.ll_history).performClick();
        TrackingCodeHistoryActivity history = (TrackingCodeHistoryActivity) follow(main);
        // The first page holds five entries. Scrolling far past the end brings in a sixth row from
        // the next page.
        await(() -> history.historyItems.size() == 5);
        history.findViewById(ViewIds.recycler_history_list).scrollTo(0, 10_000);
        await(() -> rows(history, ViewIds.recycler_history_list).getChildCount() == 6);
        View row = rows(history, ViewIds.recycler_history_list).getChildAt(5);
        // For "RR300000003MM", charAt(10) is '3', so the row must set parcelId to 3.
        String code = ((TextView) row.findViewById(ViewIds.tracking_code)).getText().toString();
        row.findViewById(ViewIds.item_container).performClick();
        assertEquals(PendingParcelActivity.class.getName(), nextScreen(history));
        // the seeded parcels' ids are the last digit of their codes
        assertEquals(code.charAt(10) - '0', PendingParcelActivity.parcelId);
    }

    @Test
    public void anEmptyHistoryShowsTheEmptyText() {
        // This user has no history, so the empty text shows and the list is gone.
        signIn("token-su-su", null);
        Activity history = open(TrackingCodeHistoryActivity.class);
        await(() -> history.findViewById(ViewIds.empty_text).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.findViewById(ViewIds.recycler_history_list).getVisibility());
    }

    @Test
    public void searchByCodeListsTheParcelsOfATypedCodeAndARowOpensItsParcel() {
        signIn("token-aung-aung", null);
        Activity search = open(SearchByCodeActivity.class);
        EditText field = search.findViewById(ViewIds.search_tracking_code_text);
        // An empty field only gets an error message on the field, and no search runs.
        search.findViewById(ViewIds.search_tracking_code).performClick();
        assertEquals("Please fill tracking code to search.", String.valueOf(field.getError()));
        field.setText("EE");
        search.findViewById(ViewIds.search_tracking_code).performClick();
        // The prefix "EE" yields two rows, the first of them for EE100000001MM, and the field is
        // cleared after the search.
        await(() -> rows(search, ViewIds.recycler_parcel_search_list).getChildCount() == 2);
        assertTrue(texts(rows(search, ViewIds.recycler_parcel_search_list)).startsWith("EE100000001MM\n"));
        assertEquals("", field.getText().toString());
        rows(search, ViewIds.recycler_parcel_search_list).getChildAt(1).performClick();
        // Clicking a row sets the static parcelId before it starts PendingParcelActivity.
        assertEquals(5, PendingParcelActivity.parcelId);
        assertEquals(PendingParcelActivity.class.getName(), nextScreen(search));
        // "ZZ" matches nothing, so the empty text shows and the list hides. The parcels list still
        // holds the previous two results.
        field.setText("ZZ");
        search.findViewById(ViewIds.search_tracking_code).performClick();
        await(() -> search.findViewById(ViewIds.empty_text).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(ViewIds.recycler_parcel_search_list).getVisibility());
        assertEquals(2, ((SearchByCodeActivity) search).parcels.size());
    }

    @Test
    public void aScannedCodeOpensItsPendingParcel() {
        signIn("token-aung-aung", null);
        Activity search = open(SearchByCodeActivity.class);
        // A scanned full code skips the list and opens the pending parcel for that code directly.
        com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScanner.setNextCode("RR300000003MM");
        search.findViewById(ViewIds.scan_btn).performClick();
        await(() -> nextScreen(search) != null);
        Activity parcel = follow(search);
        // The parcel loads after the screen opens, so the test waits for the weight type before it
        // reads the other fields.
        await(() -> text(parcel, ViewIds.weight_types).equals("Flat Rate"));
        assertEquals("0.1|2024-05-08|10:40:00|Kyaw Kyaw|09420000003|Thida|09420000033",
                String.join("|", text(parcel, ViewIds.weight_text), text(parcel, ViewIds.arrivalDate), text(parcel, ViewIds.time_send),
                        text(parcel, ViewIds.sourceName), text(parcel, ViewIds.sourcePhone), text(parcel, ViewIds.destName),
                        text(parcel, ViewIds.destPhone)));
        assertEquals("၄၀၀ ကျပ်|ချောစာ|မှတ်ပုံတင်ချော", text(parcel, ViewIds.cost_delivery) + "|" + text(parcel, ViewIds.item_Type) + "|" + text(parcel, ViewIds.service_Type));
    }

    @Test
    public void aScannedCodeWithNoEqualParcelSaysSo() {
        signIn("token-aung-aung", null);
        Activity search = open(SearchByCodeActivity.class);
        // "RR3000" is only the start of a code, so no parcel matches it exactly and no screen
        // opens.
        com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScanner.setNextCode("RR3000");
        search.findViewById(ViewIds.scan_btn).performClick();
        await(() -> dialogText() != null && !dialogText().equals("|")); // past the search's progress alert
        assertEquals("|No Matching Tracking Code", dialogText());
        assertNull(nextScreen(search));
    }

    @Test
    public void aWeightRateParcelShowsKilosAndOpsAndAnUnknownOneTheServersAnswer() {
        signIn("token-aung-aung", null);
        // parcelId must be set before open(), because the screen reads it when it starts. Parcel 6
        // is priced by weight, so its cost reads "OPS" and its weight is shown with kg.
        PendingParcelActivity.parcelId = 6;
        Activity parcel = open(PendingParcelActivity.class);
        await(() -> text(parcel, ViewIds.cost_delivery).equals("OPS"));
        assertEquals("၄ kg|Weight (kg)", text(parcel, ViewIds.weight_text) + "|" + text(parcel, ViewIds.weight_types));
        // For an unknown id, the error dialog appears and the loading indicator is hidden again,
        // not left spinning.
        PendingParcelActivity.parcelId = 99;
        Activity unknown = open(PendingParcelActivity.class);
        await(() -> dialogText() != null);
        assertEquals("Not Found|", dialogText());
        assertEquals(View.GONE, unknown.findViewById(ViewIds.loading_indicator).getVisibility());
        // Parcel 4 is sent in the afternoon, and its time is shown in 24-hour form as 14:30:00.
        PendingParcelActivity.parcelId = 4;
        Activity afternoon = open(PendingParcelActivity.class);
        await(() -> text(afternoon, ViewIds.time_send).equals("14:30:00"));
    }
}
