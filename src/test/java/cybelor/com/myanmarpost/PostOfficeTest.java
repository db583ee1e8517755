/*
 * Tests the post office screens: the nearest-offices list reached through the bottom navigation
 * tab, the self-locating fragment and the standalone activity, the postal code search with its
 * paging and text search, and the office detail with its marker, saved-state restore and
 * directions intent. Location comes from the shadow LocationManager set by locateInBahan, which
 * MailBoxTest also uses, and every nearest list is checked against NEAREST_FIRST. Because RxBus
 * keeps subscriptions in static state, the first test disposes all of them before it starts.
 */
package cybelor.com.myanmarpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.events.RxBus;
import app.resources.PostOfficeState;
import app.resources.ViewIds;
import com.google.android.gms.maps.model.MarkerOptions;
import io.reactivex.disposables.CompositeDisposable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import cybelor.com.myanmarpost.ui.activities.ActivityNearestPostOffice;
import cybelor.com.myanmarpost.ui.activities.PostOfficeDetailActivity;
import cybelor.com.myanmarpost.ui.activities.PostalCodeSearchActivity;
import cybelor.com.myanmarpost.ui.fragments.NearestPostOfficeFragment;
import cybelor.com.myanmarpost.ui.fragments.SelfLocatingNearestPostOfficeFragment;

/** Nearest post offices, post office detail and directions, postal code search. */
public class PostOfficeTest extends AppTestBase {
    /**
     * Expected text of the first two nearest rows when located by locateInBahan: name, distance in
     * km and further lines for the first office, then the second office's name and distance. The
     * distances hold only for that point.
     */
    static final String NEAREST_FIRST = "Bahan Post Office\n0.12km\nဗဟန်း စာတိုက်\nEMS\nEMO ၊\nအမြန်ချော ၊\nKamayut Post Office\n3.06km\n";

    /** Grants location and puts this machine in Bahan township, Yangon. */
    static void locateInBahan() {
        // Background location is granted together with fine and coarse location, so any screen
        // asking for any of the three finds it already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(16.81);
        here.setLongitude(96.155);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * Signs in with a token and no stored user, then opens the main screen.
     */
    static MainActivity home() {
        signIn("token-aung-aung", null);
        return open(MainActivity.class);
    }

    /**
     * Counts rows on the assumption that the list's first child holds them; it throws
     * NullPointerException while the list is still empty.
     */
    static int rows(Activity screen, int listId) {
        return ((ViewGroup) ((RecyclerView) screen.findViewById(listId)).getChildAt(0)).getChildCount();
    }

    @Test
    public void nearestTabListsTheOfficesNearestFirstWithMarkers() {
        // the bus is static: screens of earlier tests would answer too, each with its own location
        RxBus.subscriptions.values().forEach(CompositeDisposable::dispose);
        locateInBahan();
        MainActivity main = home();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_nearest_postoffice);
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof NearestPostOfficeFragment);
        NearestPostOfficeFragment nearest = (NearestPostOfficeFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Five markers means every office in the answer has been placed, and the list is complete
        // by then.
        await(() -> nearest.googleMap != null && nearest.googleMap.delegate.markers.size() == 5);
        assertTrue(texts(main.findViewById(ViewIds.postoffices_recycler)).startsWith(NEAREST_FIRST));
        // The first marker's title is the nearest office's local name, so markers follow the
        // list's nearest-first order.
        assertEquals("ဗဟန်း စာတိုက်", nearest.googleMap.delegate.markers.get(0).title);
        // leaving the tab takes the map off the bus
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_home);
        await(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof NearestPostOfficeFragment));
        // The fragment keyed its bus subscriptions by itself, and leaving the tab removed that
        // key.
        assertFalse(RxBus.subscriptions.containsKey(nearest));
    }

    @Test
    public void selfLocatingMapFragmentListsTheNearestOffices() {
        locateInBahan();
        MainActivity main = home();
        // replaceFragment puts the fragment in without the navigation graph, so it finds its own
        // location.
        SelfLocatingNearestPostOfficeFragment nearest = new SelfLocatingNearestPostOfficeFragment();
        main.replaceFragment(nearest);
        await(() -> nearest.googleMap != null && nearest.googleMap.delegate.markers.size() == 5);
        assertTrue(texts(main.findViewById(ViewIds.postoffices_recycler)).startsWith(NEAREST_FIRST));
        // This fragment never creates a progress dialog on the way to a full list.
        assertNull(nearest.progressDialog);
    }

    @Test
    public void nearestOfficesScreenListsThemAndARowOpensItsDetail() {
        locateInBahan();
        Activity nearest = open(ActivityNearestPostOffice.class);
        await(() -> texts(nearest.findViewById(ViewIds.recPostOfficeList)).startsWith(NEAREST_FIRST));
        // Once the list is shown, the progress bar is hidden.
        assertEquals(View.GONE, nearest.findViewById(ViewIds.progressBar).getVisibility());
        ((ViewGroup) ((RecyclerView) nearest.findViewById(ViewIds.recPostOfficeList)).getChildAt(0)).getChildAt(1).performClick();
        Activity detail = follow(nearest);
        assertEquals("ကမာရွတ် စာတိုက်", text(detail, ViewIds.post_office_title));
        // a new lookup shows the progress bar alone
        ((ActivityNearestPostOffice) nearest).getViewModel().state.setValue(PostOfficeState.Loading.INSTANCE);
        assertEquals(View.VISIBLE, nearest.findViewById(ViewIds.progressBar).getVisibility());
        assertEquals(View.GONE, nearest.findViewById(ViewIds.tvError).getVisibility());
    }

    @Test
    public void withNoLocationTheNearestScreenOffersARetry() {
        // Only fine location is granted and no last known location is set, so the lookup fails and
        // the screen shows the retry button and failure image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity nearest = open(ActivityNearestPostOffice.class);
        await(() -> nearest.findViewById(ViewIds.btnRetryLoction).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, nearest.findViewById(ViewIds.ivLocationFailImage).getVisibility());
        // Setting a location before retrying lets the second lookup succeed and hides the retry
        // button.
        locateInBahan();
        nearest.findViewById(ViewIds.btnRetryLoction).performClick();
        await(() -> texts(nearest.findViewById(ViewIds.recPostOfficeList)).startsWith(NEAREST_FIRST));
        assertEquals(View.GONE, nearest.findViewById(ViewIds.btnRetryLoction).getVisibility());
    }

    @Test
    public void postalCodeSearchPagesToTheLastPage() {
        MainActivity main = home();
        main.findViewById(ViewIds.card_post_codes).performClick();
        Activity search = follow(main);
        // The first page holds five rows; scrolling far past the end loads the next page, and the
        // eight rows afterwards mean a last page of three.
        await(() -> rows(search, ViewIds.post_office_list) == 5);
        search.findViewById(ViewIds.post_office_list).scrollTo(0, 10_000);
        await(() -> rows(search, ViewIds.post_office_list) == 8);
        // The message argument prints the actual label when the check fails.
        assertTrue(text(search, ViewIds.tv_total_count), text(search, ViewIds.tv_total_count).contains("(၈ "));
        String all = texts(search.findViewById(ViewIds.post_office_list));
        // Each row reads name, address and postal code; the first row of page one and the last row
        // of the final page pin both ends.
        assertTrue(all, all.startsWith("ရန်ကုန် ပင်မစာတိုက်\n၃၉၊ဗိုလ်အောင်ကျော်လမ်း၊၃ ရပ်ကွက်၊ကျောက်တံတား၊ရန်ကုန်မြို့နယ်၊ရန်ကုန်တိုင်းဒေသကြီး\n11182\n"));
        assertTrue(all, all.endsWith("ပဲခူး စာတိုက်\n၅၊လမ်းမကြီး၊၂ ရပ်ကွက်၊ပဲခူး၊ပဲခူးမြို့နယ်၊ပဲခူးတိုင်းဒေသကြီး\n08011\n"));
    }

    @Test
    public void searchReplacesTheListAndBlankTextGoesBackToPageOne() throws InterruptedException {
        signIn("token-aung-aung", null);
        Activity search = open(PostalCodeSearchActivity.class);
        await(() -> rows(search, ViewIds.post_office_list) == 5);
        SearchView field = search.findViewById(ViewIds.search_view);
        // Passing false does not submit the query, so the screen must react to text changes; the
        // search returns one row.
        field.setQuery("Bahan", false);
        await(() -> rows(search, ViewIds.post_office_list) == 1);
        assertTrue(texts(search.findViewById(ViewIds.post_office_list)).startsWith("ဗဟန်း စာတိုက်\n"));
        // Clearing the text reloads page one instead of leaving the search result in place.
        field.setQuery("", false);
        await(() -> rows(search, ViewIds.post_office_list) == 5);
        assertTrue(texts(search.findViewById(ViewIds.post_office_list)).startsWith("ရန်ကုန် ပင်မစာတိုက်\n"));
        // erased before the search answered: page one alone
        field.setQuery("Kamayut", false);
        // The Kamayut search is still unanswered when the text is cleared, so its late answer must
        // not replace page one.
        field.setQuery("", false);
        await(() -> rows(search, ViewIds.post_office_list) == 5);
        Thread.sleep(500); // time enough for the search's answer too
        shadowOf(Looper.getMainLooper()).idle();
        // After the late answer has had time to arrive and be handled, page one is still what the
        // list shows.
        assertEquals(5, rows(search, ViewIds.post_office_list));
    }

    @Test
    public void aPostalCodeRowOpensTheOfficeDetailWithItsMarker() {
        signIn("token-aung-aung", null);
        Activity search = open(PostalCodeSearchActivity.class);
        await(() -> rows(search, ViewIds.post_office_list) == 5);
        // findViewById returns the first ll_card in the list, which is the row for the first
        // office.
        search.findViewById(ViewIds.post_office_list).findViewById(ViewIds.ll_card).performClick();
        // Peeking leaves the intent queued for follow and keeps a copy for rebuilding the detail
        // screen below.
        Intent opened = shadowOf(search).peekNextStartedActivity();
        PostOfficeDetailActivity detail = (PostOfficeDetailActivity) follow(search);
        // restored with its saved state after the process was stopped
        Bundle saved = new Bundle();
        // A second detail instance is built only to capture its saved state in the bundle.
        Robolectric.buildActivity(PostOfficeDetailActivity.class, opened).setup().saveInstanceState(saved);
        saved.remove("android:fragments"); // the stand-in map fragment is made anew, not restored
        // pendingItem is static; clearing it forces the restored screen to take its office from
        // the saved state.
        PostOfficeDetailActivity.pendingItem = null;
        assertEquals("ရန်ကုန် ပင်မစာတိုက်", text(Robolectric.buildActivity(PostOfficeDetailActivity.class, opened).setup(saved).get(), ViewIds.post_office_title));
        String shown = texts(detail.findViewById(android.R.id.content));
        // The detail joins name, postal code and address on separate lines.
        assertTrue(shown, shown.contains("ရန်ကုန် ပင်မစာတိုက်\n11182\n၃၉၊ ဗိုလ်အောင်ကျော်လမ်း၊ ၃ ရပ်ကွက်၊ ကျောက်တံတား၊ ရန်ကုန်၊ ရန်ကုန်တိုင်းဒေသကြီး\n"));
        // The map is ready only after the screen opens; its single marker is titled with the
        // postal code and placed at the office's exact latitude.
        await(() -> detail.mGoogleMap.delegate.markers.size() == 1);
        MarkerOptions marker = detail.mGoogleMap.delegate.markers.get(0);
        assertEquals("11182", marker.title);
        assertEquals(16.7745, marker.latLng.latitude, 0);
    }

    @Test
    public void goToPostOfficeOpensDirectionsOrAsksForLocation() {
        signIn("token-aung-aung", null);
        Activity search = open(PostalCodeSearchActivity.class);
        await(() -> rows(search, ViewIds.post_office_list) == 5);
        search.findViewById(ViewIds.post_office_list).findViewById(ViewIds.ll_card).performClick();
        Activity detail = follow(search);
        detail.findViewById(ViewIds.go_post_office).performClick();
        // Without a location permission, the first click requests permissions instead of starting
        // anything.
        assertTrue(shadowOf(detail).getLastRequestedPermission().requestedPermissions.length > 0);
        locateInBahan();
        detail.findViewById(ViewIds.go_post_office).performClick();
        // With a location available, the click opens a view intent whose source is the
        // locateInBahan point and whose destination is the office at 16.7745, 96.1614.
        Intent directions = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("http://maps.google.com/maps?saddr=16.81,96.155&daddr=16.7745,96.1614", directions.getDataString());
    }
}
