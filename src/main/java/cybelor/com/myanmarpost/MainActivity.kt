/*
 * Routes the launch and hosts the main screen. First-time users go to the agreement screen and
 * users without a stored token go to login; everyone else triggers an update check, branch and
 * town loading, and a start fragment chosen by the "signal" extra. Bottom-navigation taps swap
 * fragments in nav_host_fragment. Permission results are forwarded to the location tracker, and
 * they also resume the nearest-office screen or the update download. downloadUpdate enqueues an
 * APK download, polls its progress into progressDialog on a worker thread, and opens the installer
 * on completion. Bus subscriptions made in onCreate are keyed by this activity and disposed in
 * onDestroy.
 */
package cybelor.com.myanmarpost

import app.util.AppHelpers
import android.Manifest
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

import com.google.android.material.bottomnavigation.BottomNavigationView

import io.paperdb.Paper

import java.io.File
import java.util.ArrayList

import app.events.RxBus
import app.resources.AppScreenHost
import app.resources.BranchesLoader
import app.resources.TownsLoader
import app.resources.ParcelClickListener
import app.resources.UpdateChecker
import app.util.PreferenceStore
import app.util.Storage

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction

import cybelor.com.myanmarpost.auth.LoginActivity
import cybelor.com.myanmarpost.model.event.EventCurrentLocationAvaliable
import cybelor.com.myanmarpost.model.event.EventGiveMeCurrentlyLocation
import cybelor.com.myanmarpost.ui.activities.AgreementActivity
import cybelor.com.myanmarpost.ui.fragments.NearestPostOfficeFragment
import cybelor.com.myanmarpost.ui.fragments.ProfileFragment
import cybelor.com.myanmarpost.ui.fragments.TrackingFragment
import cybelor.com.myanmarpost.ui.home.HomeFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import locator.core.tracker.LocationTracker

class MainActivity : AppCompatActivity() {
    /**
     * Id of the bottom-navigation item whose fragment is showing, so a repeat tap on it can be
     * ignored; it stays 0 until onCreate picks the start fragment.
     */
    private var selectedNavItemId = 0
    /**
     * Holds the stored token read in onCreate. Null sends the user to login, and the value "guest"
     * makes the account tab open login instead of the profile.
     */
    private var userType: String? = null
    /**
     * Assigned only on the logged-in path of onCreate, before the update check is enqueued.
     * Reading it through getProgressDialog before that throws, because the lateinit property is
     * still uninitialized.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * downloadUrl and fileName are never assigned in this class, yet the request-code 30 branch
     * reads both with !!. Both must therefore be set before that permission request can return.
     */
    var downloadUrl: String? = null
    var fileName: String? = null
    private val disposables = CompositeDisposable()

    /**
     * Replaces whatever fragment sits in nav_host_fragment without adding the transaction to the
     * back stack, so tabs do not pile up as history entries.
     */
    fun replaceFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()

        transaction.replace(R.id.nav_host_fragment, fragment)
        transaction.commit()
    }

    /**
     * Location tracker bound to this activity; both permission results and activity results are
     * forwarded to it. A found location is posted on RxBus as EventCurrentLocationAvaliable, built
     * from the first entry of the list. An error shows a long toast.
     */
    val permissionHelper = LocationTracker(this, object : LocationTracker.Listener {
        override fun onError(error: LocationTracker.LocationError?) {
            Toast.makeText(baseContext, "\u1000\u103b\u1031\u1038\u1007\u1030\u1015\u103c\u102f\u104d\u1010\u100a\u103a\u1014\u1031\u101b\u102c\u1015\u103c\u1005\u1014\u1005\u103a \u1016\u103d\u1004\u1037\u103a\u1015\u1031\u1038\u1015\u102b",
                Toast.LENGTH_LONG).show()
        }

        override fun onLocationFound(list: ArrayList<Location>) {
            RxBus.post(EventCurrentLocationAvaliable(list[0]))
        }
    },true)

    /**
     * The two redirects below return right after finish(), so none of the later setup runs for
     * first-time or token-less users.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val screenHost = AppScreenHost(this )
        // Every EventGiveMeCurrentlyLocation posted on the bus is handed to a ParcelClickListener
        // built around an AppScreenHost for this activity. Errors fall to RxJava's missing-handler
        // default.
        val subscription = RxBus.bus.ofType(EventGiveMeCurrentlyLocation::class.java)
            .subscribe(ParcelClickListener(screenHost), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // subscriptions are kept per subscriber
        var subscriptions = RxBus.subscriptions[this]
        // The first subscription for this activity creates its CompositeDisposable in the shared
        // map, and later ones reuse it. onDestroy removes and disposes the whole set in one step.
        if (subscriptions == null) {
            subscriptions = CompositeDisposable()
            RxBus.subscriptions[this] = subscriptions
        }
        subscriptions.add(subscription)
        //first time login

        if(Storage.make(this).prefs.getBoolean("_IS_FIRST_TIME_LOGIN", true)) {
            // The flag defaults to true, so an install with no stored value goes to
            // AgreementActivity.
            val loginReg = Intent(this, AgreementActivity::class.java)
            loginReg.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(loginReg)
            finish()
            return
        }


        // An absent token sends the user to login. Otherwise the value is kept, because the
        // account tab later compares it with "guest".
        userType = Storage.make(this).token

        if (userType == null) {

            val mainIntent = Intent(applicationContext, LoginActivity::class.java)
            mainIntent.putExtra("phone_no","")
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(mainIntent)
            finish()
            return
        }else{

            // The update manifest address is the update_url_prefix string followed by this package
            // name and ".json".
            val url = getString(R.string.update_url_prefix) + applicationContext.packageName + ".json"
            progressDialog =  ProgressDialog(this@MainActivity)
            val mDialogView = LayoutInflater.from(this).inflate(R.layout.app_update_dialog_layout, null)
            val mBuilder = AlertDialog.Builder(this)
            mBuilder.setView(mDialogView)
            // The dialog cannot be cancelled by Back or an outside tap. The inflated layout and
            // the builder are handed to UpdateChecker, which receives the HTTP result.
            mBuilder.setCancelable(false)

            // check for a newer apk version
            val client = OkHttpClient()
            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            val call: Call = client.newCall(requestBuilder.build())
            // enqueue runs the request on OkHttp's own threads and calls UpdateChecker with the
            // response or failure, so onCreate carries on without waiting.
            call.enqueue(UpdateChecker(this, mBuilder, mDialogView))

            // Both loaders start with the same arguments on every logged-in launch, one right
            // after the other.
            AppHelpers.runRequest(applicationContext!!, null, BranchesLoader(this), 1)
            AppHelpers.runRequest(applicationContext!!, null, TownsLoader(this), 1)
        }

        //put the default nav item first
        replaceFragment(when( intent.getIntExtra("signal",0)){
            // A signal of 1 opens the profile and marks the account tab. Any other value, or no
            // extra (default 0), opens home. The tab is selected before the navigation listener is
            // registered further down, so it is highlighted without a second fragment replace.
            1 -> ProfileFragment().also {
                selectedNavItemId = R.id.navigation_account
                findViewById<BottomNavigationView>(R.id.nav_view)
                    .selectedItemId = selectedNavItemId
            }
            else -> HomeFragment().also { selectedNavItemId = R.id.navigation_home}
        })


        // All three permissions are checked together. If any is missing, one request under code 3
        // asks for camera, storage write, and fine and coarse location. onRequestPermissionsResult
        // hands code 3 only to the tracker.
        val cameraPermission = ContextCompat.checkSelfPermission(this@MainActivity,
            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        val location = ContextCompat.checkSelfPermission(this@MainActivity,
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val storage = ContextCompat.checkSelfPermission(this@MainActivity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

            if(!cameraPermission || !location || !storage) {
                // Only the camera rationale is consulted here. When it is due, the toast is shown
                // and no request is made.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this@MainActivity,
                        Manifest.permission.CAMERA)) {
                    Toast.makeText(this@MainActivity, "Permission denied", Toast.LENGTH_LONG).show()
                } else {
                    ActivityCompat.requestPermissions(this@MainActivity,
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION), 3)
                }
            }

        findViewById<BottomNavigationView>(R.id.nav_view)
            .setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(item: MenuItem): Boolean {
                    // A tap on the tab already shown returns false, so its fragment is not
                    // recreated.
                    if (selectedNavItemId == item.itemId) {
                        return false;
                    }

                    when (item.itemId) {
                        R.id.navigation_home -> {
                            // The logout icon is hidden on every tab except the profile, where it
                            // is made visible.
                            findViewById<ImageView>(R.id.logout).visibility = View.GONE
                            replaceFragment(HomeFragment())

                        }

                        R.id.navigation_nearest_postoffice -> {

                            // Without background location, the fragment switch is left to the
                            // code-10 permission result. That result opens
                            // NearestPostOfficeFragment whatever the user answered.
                            if (ContextCompat.checkSelfPermission(
                                    applicationContext,
                                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {

                                if (ActivityCompat.shouldShowRequestPermissionRationale(this@MainActivity,
                                        Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                    ActivityCompat.requestPermissions(this@MainActivity,
                                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_BACKGROUND_LOCATION), 10)
                                } else {

                                    ActivityCompat.requestPermissions(this@MainActivity,
                                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_BACKGROUND_LOCATION), 10)
                                }

                            }else {
                                findViewById<ImageView>(R.id.logout).visibility = View.GONE
                                replaceFragment(NearestPostOfficeFragment())
                            }
                        }

                        R.id.navigation_track -> {
                            findViewById<ImageView>(R.id.logout).visibility = View.GONE
                            replaceFragment(TrackingFragment())
                        }

                        R.id.navigation_account -> {
                            // A guest is sent to login and this activity finishes. The selection
                            // below is still recorded before it closes.
                            if (userType == "guest") {

                                val mainIntent = Intent(applicationContext, LoginActivity::class.java)
                                mainIntent.putExtra("phone_no","")
                                mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(mainIntent)
                                finish()


                            } else {
                                findViewById<ImageView>(R.id.logout).visibility = View.VISIBLE
                                replaceFragment(ProfileFragment())
                            }

                        }

                    }

                    // set this item as a current selected item id
                    selectedNavItemId = item.itemId;
                    // Returning true lets the bar show the tapped item as selected. This also
                    // happens on the permission path, before any fragment has been swapped.
                    return true;
                }
            })


        // convert the menu titles to Zawgyi
        if(Storage.make(this).isZawgyi){
            // With the Zawgyi setting on, each menu title is converted in place. This happens once
            // per onCreate, after the listener is attached.
            val navView: BottomNavigationView = findViewById(R.id.nav_view)
            val menu = navView.menu
            (0 until menu.size()).forEach { i ->
                val menuItem = menu.getItem(i)

                menuItem.title = AppHelpers.unicodeToZawgyi(menuItem.title.toString())

            }
        }

        findViewById<ImageView>(R.id.logout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The Paper default book is wiped before the shared preferences. The font flag is
                // read in between, so it can be written back after the clear.
                Paper.book().destroy()
                val zgfont = Storage.make(this@MainActivity).isZawgyi

                PreferenceStore.sharedPrefs.edit().clear().apply()//clear all the shared preferences, keeping only the font setting

                Storage.make(this@MainActivity).isZawgyi = zgfont

                // Written after the clear, because clear() would otherwise remove this setting
                // along with the rest.
                Storage.make(this@MainActivity).setFirstTimeLogin(false)

                val mainIntent = Intent(this@MainActivity, LoginActivity::class.java)
                mainIntent.putExtra("phone_no","")
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mainIntent)
                finish()

            }

        })

    }


    /**
     * Every result reaches the location tracker first. Code 10 opens the nearest-office screen,
     * and code 30 may restart the update download; other codes, such as 3 from onCreate, get no
     * further handling here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            10 -> {
                findViewById<ImageView>(R.id.logout).visibility = View.GONE
                replaceFragment(NearestPostOfficeFragment())

            }
            30 -> {
                // tried again on a grant, or on a refusal with the rationale due, which shows the toast;
                // a lasting denial (no rationale) ends here
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    downloadUpdate(downloadUrl!!, fileName!!)
                }
            }
        }
    }

    /**
     * Requires read storage permission. Without it, the method either toasts when a rationale is
     * due or requests read and write under code 30, whose result can call it again. With it, the
     * file is saved to the public Downloads directory under filename (app.apk becomes
     * <Downloads>/app.apk) and then opened for installation.
     */
    fun downloadUpdate(url: String,filename: String){

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED ) {
            val path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).toString() + "/" + filename
            val newVersion = Uri.parse("file://" + path)
            Log.e("newversion", newVersion.toString())

            val request =   DownloadManager.Request(Uri.parse(url))
            request.setDescription("Downloading update ..")
            request.setDestinationUri(newVersion)

            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The returned id is the key the polling loop filters on to find this download's row.
            val downloadId = downloadManager.enqueue(request)

            // polls the download and updates the progress dialog
            val progressTask = Runnable {
                // Each pass re-queries the row by id. The loop ends after the pass that sees a
                // successful or failed status, or as soon as the row is missing.
                var isDownloading = true
                while (isDownloading) {
                    val query = DownloadManager.Query()
                    query.setFilterById(downloadId)
                    val cursor = downloadManager.query(query)
                    // a download cancelled from the notification is no longer listed
                    if (!cursor.moveToFirst()) {
                        cursor.close()
                        break
                    }
                    val bytes_downloaded = cursor.getInt(
                        cursor
                            .getColumnIndex(
                                DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR
                            )
                    )
                    val bytes_total = cursor.getInt(
                        cursor
                            .getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                    )
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                        isDownloading = false
                    }
                    // The product is computed as Long, so it cannot overflow Int. For example,
                    // 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25.
                    val dl_progress = (bytes_downloaded * 100L /
                            bytes_total).toInt()
                    // The loop thread only computes the value; setProgress is posted to the UI
                    // thread, which owns the dialog.
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            getProgressDialog().setProgress(dl_progress)
                        }
                    })

                    cursor.close()
                }

            }
            Thread(progressTask).start()
            // Reacts to any ACTION_DOWNLOAD_COMPLETE broadcast. It hides the shadow view,
            // dismisses the dialog, launches the installer, unregisters itself and finishes the
            // activity.
            registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    findViewById<View>(R.id.shadowView).visibility = View.GONE
                    getProgressDialog().dismiss()
                    var install = Intent(Intent.ACTION_VIEW)
                    val file =
                        File(path)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        install = Intent(Intent.ACTION_INSTALL_PACKAGE)
                        val fileUri = FileProvider.getUriForFile(
                            applicationContext,packageName + ".easyphotopicker"+".fileprovider",file)
                        Log.d("Uri", fileUri.toString())
                        install.setDataAndType(
                            fileUri,
                            "application/vnd.android.package-archive"
                        )
                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } else {
                        install.setDataAndType(
                            newVersion,
                            "application/vnd.android.package-archive"
                        )
                    }
                    install.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(install)
                    // Unregistering inside onReceive keeps later download broadcasts from starting
                    // the installer again.
                    unregisterReceiver(this)
                    finish()
                }
            }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                Toast.makeText(
                    this, "File permission needed. Please allow in App Settings for additional functionality.",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                        ,Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    30
                )
            }
        }
    }

    /**
     * Read by the polling thread's UI callback and by the completion receiver. It throws if called
     * before onCreate's logged-in path has assigned the dialog.
     */
    fun getProgressDialog():ProgressDialog{
        return progressDialog
    }

    /**
     * Nothing is cached: every call does a fresh findViewById lookup.
     */
    fun findViewCached(id: Int): View = findViewById(id)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the location tracker receives activity results as well as permission
        // results.
        permissionHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // drops this screen's bus subscriptions, kept per subscriber in onCreate
        RxBus.subscriptions.remove(this)?.dispose()
    }


}
