/*
 * Robolectric tests that sign in, open MainActivity and check what its start does: the update
 * dialog and its version rule, the download, install and store links, the runtime permission
 * requests and refusals, the location given to the nearest tab, leaving the RxBus, push
 * notifications and the branch and township loads. The static initializer points the server at
 * data announcing 2.9.0 before any test runs, so every signedIn() start finds a newer version and
 * shows the update dialog. Most tests start with signedIn() and then read Robolectric's shadows
 * (dialogs, toasts, permission requests, started activities) to see what the app did.
 */
package cybelor.com.myanmarpost;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.events.RxBus;
import app.resources.UpdateChecker;
import app.resources.ViewIds;
import app.util.Storage;
import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchDetailActivity;
import cybelor.com.myanmarpost.ui.fragments.NearestPostOfficeFragment;
import server.StandInServer;

/** The update check and download, push notifications, the location for the tabs, and the start's permissions and loads. */
public class UpdateTest extends AppTestBase {
    // A newer version is published as the stand-in allows: a copy of its data with a newer app_version,
    // named by server.data. The server reads it when this JVM starts it, so this class runs in a JVM of
    // its own (pom.xml), or alone with -Dtest=UpdateTest.
    static {
        try {
            // Both paths are relative to the working directory, so the run must start where
            // stubs/server/data.json exists.
            Path data = Path.of("stubs/server/data.json"), copy = Files.createTempDirectory("newer-version").resolve("data.json");
            // The replace is an exact text match: if data.json writes the version with other
            // spacing or another number, the copy stays the same, no newer version is published,
            // and updateDialog() never finds its dialog.
            Files.writeString(copy, Files.readString(data).replace("\"version\": \"2.8.5\"", "\"version\": \"2.9.0\""));
            // The files folder beside the copy links to the real one, so files/update.apk still
            // resolves from the temporary directory; the target is made absolute because a
            // relative link target would be read from the link's own folder.
            Files.createSymbolicLink(copy.resolveSibling("files"), data.resolveSibling("files").toAbsolutePath());
            System.setProperty(StandInServer.DATA_PROPERTY, copy.toString());
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Every call starts a new MainActivity, and with it the start-up update check and permission
     * request that the tests then read from the shadows.
     */
    static MainActivity signedIn() {
        signIn("token-aung-aung", AccountsTest.AUNG_AUNG);
        return open(MainActivity.class);
    }

    static Dialog updateDialog() {
        // Only the latest shown dialog is checked, and it counts only if it holds the app_download
        // view, so a different dialog shown last keeps the wait going.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ViewIds.app_download) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Builds an okhttp Response without any network; e.g. published(403, "2.10") gives code 403,
     * body {"version":"2.10","download_link":"x","package_name":"p"} and no media type.
     */
    static okhttp3.Response published(int code, String version) {
        return new okhttp3.Response.Builder().request(new okhttp3.Request.Builder().url("http://127.0.0.1/").build())
                .protocol(okhttp3.Protocol.HTTP_1_1).code(code).message("")
                .body(okhttp3.ResponseBody.create("{\"version\":\"" + version + "\",\"download_link\":\"x\",\"package_name\":\"p\"}", null)).build();
    }

    @Test
    public void aNewerPublishedVersionAsksToUpdateAndCannotBeCancelled() {
        signedIn();
        Dialog dialog = updateDialog();
        // The text comes from the rewritten data, so it shows 2.9.0 rather than the 2.8.5 in
        // stubs/server/data.json.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Version(2.9.0)"));
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void onlyANewerVersionAsksToUpdate() {
        MainActivity main = signedIn();
        // The start-up dialog is awaited first so it cannot appear inside one of the loop's before
        // and after counts.
        updateDialog();
        String[] versions = {"2.8.5", "2.8", "2.8.4.9", "2.8.5.1", "2.10", "2.10", "2.10"};
        int[] codes = {200, 200, 200, 200, 200, 403, 500};
        int[] dialogs = {0, 0, 0, 1, 1, 0, 0};
        for (int i = 0; i < versions.length; i++) {
            int before = ShadowDialog.getShownDialogs().size();
            View view = LayoutInflater.from(main).inflate(R.layout.app_update_dialog_layout, null);
            // onResponse is called directly with a Call that is never executed, and the count is
            // read as soon as it returns, so the dialog must be shown inside that call.
            new UpdateChecker(main, new AlertDialog.Builder(main).setView(view), view).onResponse(new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url("http://127.0.0.1/").build()), published(codes[i], versions[i]));
            assertEquals(versions[i], before + dialogs[i], ShadowDialog.getShownDialogs().size());
        }
    }

    @Test
    public void downloadIsEnqueuedAndInstalledWhenDone() {
        // Storage is granted and package installs are allowed up front, so the click goes straight
        // to the download without a permission request.
        shadowOf(app()).grantPermissions(READ_EXTERNAL_STORAGE);
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = signedIn();
        updateDialog().findViewById(ViewIds.app_download).performClick();
        assertTrue(main.getProgressDialog().isShowing());
        DownloadManager downloads = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("http://127.0.0.1:8765/files/update.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        // Sending the completion broadcast is what moves the app on to the install.
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        await(() -> nextScreen(main) != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // FileProvider.getUriForFile throws unless the manifest declares this authority, so the
        // install intent depends on it.
        assertEquals("cybelor.com.myanmarpost.easyphotopicker.fileprovider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertFalse(main.getProgressDialog().isShowing());
    }

    @Test
    public void aDeniedStoragePermissionIsNotAskedForAgain() {
        // Package installs are allowed but storage is not granted, so the click asks for
        // permissions with request code 30.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = signedIn();
        updateDialog().findViewById(ViewIds.app_download).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(30, asked.requestCode);
        // Both permissions are denied with no rationale due; assertSame then shows that no second
        // request followed.
        main.onRequestPermissionsResult(30, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void aFirstRefusalShowsThePermissionToastAndDownloadsNothing() {
        MainActivity main = signedIn();
        updateDialog().findViewById(ViewIds.app_download).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The rationale is set after the request but before the result, so only the result handler
        // sees it; with it due, the refusal shows the toast.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true);
        main.onRequestPermissionsResult(30, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("File permission needed. Please allow in App Settings for additional functionality.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0));
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void storeButtonOpensTheMarketElseTheWebPage() {
        MainActivity main = signedIn();
        View store = updateDialog().findViewById(ViewIds.app_update);
        // With checkActivities on, starting an intent that no activity resolves throws, so only
        // the links registered below can open.
        shadowOf(app()).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=cybelor.com.myanmarpost", market = "market://details?id=cybelor.com.myanmarpost";
        // At first only the web link has a handler, so the button falls back to it; once the
        // market link has one too, the market link opens instead.
        for (String link : new String[]{web, market}) {
            ResolveInfo handler = new ResolveInfo();
            handler.activityInfo = new ActivityInfo();
            handler.activityInfo.packageName = handler.activityInfo.name = "store";
            shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), handler);
            store.performClick();
            assertEquals(link, shadowOf(main).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void theNearestTabGetsTheCurrentLocation() {
        shadowOf(app()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(16.8);
        here.setLongitude(96.15);
        // The GPS last known fix is 16.8, 96.15; the map camera is expected to centre on that
        // latitude.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity main = signedIn();
        AccountsTest.selectTab(main, R.id.navigation_nearest_postoffice);
        NearestPostOfficeFragment nearest = (NearestPostOfficeFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        await(() -> nearest.googleMap != null && nearest.googleMap.delegate.camera != null);
        assertEquals(16.8, nearest.googleMap.delegate.camera.target.latitude, 1e-9);
    }

    @Test
    public void aClosedMainScreenLeavesTheBus() {
        signIn("token-aung-aung", AccountsTest.AUNG_AUNG);
        // A controller is used instead of open() so the test can drive pause, stop and destroy
        // itself.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(RxBus.subscriptions.containsKey(screen.get()));
        screen.pause().stop().destroy();
        // screen.get() still returns the destroyed activity, which is the key that closing must
        // remove.
        assertFalse(RxBus.subscriptions.containsKey(screen.get()));
    }

    @Test
    public void noLocationShowsTheToast() {
        // The permissions are granted but no last known location is set, so the lookup finds none
        // and the toast appears.
        shadowOf(app()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION);
        MainActivity main = signedIn();
        AccountsTest.selectTab(main, R.id.navigation_nearest_postoffice);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u1000\u103b\u1031\u1038\u1007\u1030"));
    }

    @Test
    public void aPushMessageShowsANotificationThatOpensTheEnvelope() {
        Bundle data = new Bundle();
        data.putString("body", "Your smart envelope has been delivered.");
        data.putString("noti_title", "Smart Envelope");
        data.putString("id", "3");
        // onMessageReceived is called directly on a service Robolectric set up, with no Firebase
        // delivery.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        Notification shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("smartEnvelope", shown.getChannelId());
        assertEquals("Smart Envelope", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SmartEnvelopeWatchDetailActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(1, opens.getIntExtra("type", 0));
        // The id arrives as the string "3" and must end up as the int 3; envelopeId is static, so
        // its value can carry over from an earlier test in the same JVM.
        assertEquals(3, SmartEnvelopeWatchDetailActivity.envelopeId);
    }

    @Test
    public void theStartAsksForCameraStorageAndLocation() {
        ShadowActivity.PermissionsRequest asked = shadowOf(signedIn()).getLastRequestedPermission();
        // Arrays.asList comparison is order-sensitive, so the four permissions must be requested
        // in exactly this order.
        assertEquals(3, asked.requestCode);
        assertEquals(Arrays.asList(CAMERA, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), Arrays.asList(asked.requestedPermissions));
    }

    @Test
    public void permissionsAreNotAskedWhenGrantedOrWhenTheRationaleIsDue() {
        // With the camera rationale due, the start shows the toast and makes no request at all.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        MainActivity main = signedIn();
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getLastRequestedPermission());
        // ACCESS_COARSE_LOCATION stays ungranted, yet the second start must still ask for nothing.
        shadowOf(app()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION);
        // Clears the first start's toast so the null check below sees only the second start.
        ShadowToast.reset();
        assertNull(shadowOf(open(MainActivity.class)).getLastRequestedPermission());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStartLoadsBranchesAndTownshipsForTheTownshipLists() {
        signedIn();
        Storage storage = Storage.make(app());
        // Both lists load after the start, so the test waits until neither is empty.
        await(() -> !storage.getBranches().isEmpty() && !storage.getTowns().isEmpty());
        assertEquals("11182", storage.getBranches().get(0).getPostcode());
        assertEquals("11182", storage.getTowns().get(0).getMp_post_code());
    }
}
