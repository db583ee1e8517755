/*
 * Shows one post office's name, postcode, address and map position, and can start a location
 * lookup. The branch arrives through the companion's pendingItem, which createIntent fills before
 * the activity starts. onCreate copies it into shownItem, and onSaveInstanceState writes shownItem
 * as JSON, so a restored screen puts it back into pendingItem. onCreate then reads pendingItem
 * with `!!`, fills the text views and requests the map asynchronously, and onMapReady places a
 * marker from the copied coordinates. The go button checks location permissions and either starts
 * a last-known-location request or asks PermissionHelper for them.
 */
package cybelor.com.myanmarpost.ui.activities

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ui.callbacks.PostOfficeLocationCallback
import app.util.PermissionHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import app.util.AppHelpers
import cybelor.com.myanmarpost.R
import cybelor.com.myanmarpost.model.BranchData
import cybelor.com.myanmarpost.model.PostItemModel
import cybelor.com.myanmarpost.widgets.MMButton
import cybelor.com.myanmarpost.widgets.MMTextView

class PostOfficeDetailActivity : AppCompatActivity(), OnMapReadyCallback {
    /**
     * Action 0 closes the screen and 1 calls requestLocation, and any other code throws. A target
     * that is not this activity fails the cast.
     */
    class ButtonClickListener(private val action: Int, private val target: Any ) : View.OnClickListener {
        override fun onClick(view: View) {
            when (action) {
                0         -> (target as PostOfficeDetailActivity).finish()
                1         -> requestLocation(target as PostOfficeDetailActivity)
                else      -> throw NullPointerException()
            }
        }
    }

    /**
     * Created in onCreate. requestLocation reads it with `!!` when a permission is missing.
     */
    var locationHelper: PermissionHelper? = null
    lateinit var mGoogleMap: GoogleMap
    /**
     * Copied from pendingItem in onCreate and read by onMapReady.
     */
    @JvmField var latitude: Double = 0.0
    @JvmField var longitude: Double = 0.0
    /**
     * Set by requestLocation when it shows the progress dialog, and null until then.
     */
    @JvmField var progressDialog: ProgressDialog? = null
    @JvmField var lastLatitude: Double = 0.0
    @JvmField var lastLongitude: Double = 0.0
    /** The branch this screen shows, kept in its saved state. */
    private var shownItem: PostItemModel? = null

    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap?.let {
            this.mGoogleMap = it
        }
        // A zero in either coordinate counts as no position. For example, latitude 16.8 with
        // longitude 0.0 adds no marker and leaves the camera where it is.
        if (latitude != 0.0 && longitude != 0.0) {
            val latLng = LatLng(latitude, longitude)
            // The marker title comes from the shared pendingItem, not from shownItem.
            val postMarker = MarkerOptions().position(LatLng(latitude, longitude)).title(pendingItem!!.postcode)
            this.mGoogleMap.addMarker(postMarker)
            // Centers the camera on the marker at zoom level 14.
            this.mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0f))
        }
    }

    companion object {
        fun requestLocation(activity: PostOfficeDetailActivity) {
            // Both fine and coarse location must be granted. If either is missing, the else branch
            // hands off to PermissionHelper and no dialog is shown.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                val message = activity.resources.getString(R.string.message_getting_your_location)
                activity.progressDialog = ProgressDialog.show(activity, "", message)
                // The lookup result goes to a PostOfficeLocationCallback that is given this
                // activity.
                AppHelpers.lastKnownLocation(activity, PostOfficeLocationCallback(activity))
            } else {
                activity.locationHelper!!.checkAndRequestPermissions()
            }
        }

        /**
         * This is shared, process-wide state. It holds the last branch passed to createIntent and
         * is not cleared after use. Each screen also keeps its branch in its saved state, which
         * puts it back here when the screen is restored.
         */
        @JvmField var pendingItem: PostItemModel? = null
        @JvmStatic fun createIntent(context: Context?, data: BranchData): Intent {
            // Copies latitude, longitude, name_mm, address_mm and postcode from the branch. The
            // returned Intent carries no extras, so the branch reaches the activity only through
            // pendingItem.
            pendingItem = PostItemModel(data.latitude, data.longitude, data.name_mm, data.address_mm, data.postcode)
            return Intent(context, PostOfficeDetailActivity::class.java)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that onCreate reads back.
        outState.putString("pendingItem", Gson().toJson(shownItem))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored screen overwrites the shared pendingItem with its own saved branch before
        // copying it. It therefore shows that branch even if createIntent has since run for
        // another one.
        savedInstanceState?.getString("pendingItem")?.let { pendingItem = Gson().fromJson(it, PostItemModel::class.java) }
        shownItem = pendingItem
        setContentView(R.layout.activity_post_office_detail)
        locationHelper = PermissionHelper(this)
        findViewById<ImageView>(R.id.back_post_office).setOnClickListener(ButtonClickListener(0,this))
        val supportMapFragment = supportFragmentManager.findFragmentById(R.id.fragment_map_view) as SupportMapFragment
        // onMapReady runs later and reads latitude and longitude, which the following lines set.
        supportMapFragment.getMapAsync(this)
        latitude = pendingItem!!.lat
        Log.d("Latitude", latitude.toString())
        longitude = pendingItem!!.lon
        Log.d("Longitude", longitude.toString())
        findViewById<MMTextView>(R.id.post_office_title).text = pendingItem!!.name
        findViewById<MMTextView>(R.id.office_name_postcode).text = pendingItem!!.postcode
        findViewById<MMTextView>(R.id.post_Address).text = pendingItem!!.address
        findViewById<MMButton>(R.id.go_post_office).setOnClickListener(ButtonClickListener(1,this))
    }

}
