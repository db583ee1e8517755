/*
 * Runs the mailbox request screen. onCreate inflates the layout and asks for the map without
 * waiting for it. If location permission is already held, it fetches the last known location
 * behind a loading dialog; otherwise it asks under code 10, and a grant leads to the same fetch in
 * onRequestPermissionsResult. moveToLocation and onMapReady share latitude, longitude and
 * googleMap, so a point given before the map exists is drawn once the map arrives. A photo goes
 * from showImageSourceDialog through EasyImage to onActivityResult, which places it by
 * pendingImageSlot, so that field must be set before the picker opens.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage.ImageSource;

import java.io.File;
import java.util.HashMap;

import app.resources.ViewIds;
import app.parcel.IconArrayAdapter;
import app.ui.callbacks.LocationCallback;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;
import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * Mailbox request form. It shows the user's location on a map, reads an NRC number from two linked
 * spinners and takes up to five pictures. The map arrives through onMapReady.
 */
public final class MailBoxActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Holds a location that came in before the map was ready. If either coordinate is 0.0,
     * onMapReady treats it as not set.
     */
    public double latitude;
    public double longitude;
    /**
     * Null until onMapReady runs. addMarker and moveToLocation test it to decide between drawing
     * now and deferring.
     */
    public GoogleMap googleMap;
    /**
     * Set whenever a location fetch starts. moveToLocation sets it back to null after dismissing
     * the dialog, so the same dialog is never dismissed twice.
     */
    public ProgressDialog loadingDialog;
    /**
     * MailBoxRequestClickListener sets this before the picture chooser opens, and onActivityResult
     * reads it. 0 is the license, 1 and 2 are the company photos, 3 is the NRC front and 4 is the
     * NRC back.
     */
    public int pendingImageSlot;
    /**
     * Backs findCachedViewById. It is created on the first lookup and keyed by the boxed view id.
     */
    public HashMap viewCache;
    /**
     * Holds the text last chosen in the nrc_no spinner. It stays null until the first selection,
     * and getNrcNo throws while it is null.
     */
    public String nrcNo;
    /**
     * Holds the township list for the nrc_region spinner. It is replaced on each nrc_no selection
     * that matches one of the fourteen literals in the selection listener.
     */
    public ArrayAdapter<CharSequence> nrcRegionAdapter;
    /**
     * Holds the text last chosen in the nrc_region spinner; within this class it is only logged.
     */
    public String nrcRegionNo;

    /**
     * Drops an untitled marker at the point when the map exists and does nothing otherwise, so a
     * call made before onMapReady has no effect. It never moves the camera.
     */
    public final void addMarker(double latitude, double longitude) {
        if (this.googleMap != null) {
            LatLng location = new LatLng(latitude, longitude);
            GoogleMap map = this.googleMap;
            if (map == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(location);
            markerOptions.title = "";
            map.addMarker(markerOptions);
        }

    }

    /**
     * With a map, the camera moves and a marker is added. Without one, the coordinates are kept
     * for onMapReady to replay. Both paths close the loading dialog if one is open.
     */
    public final void moveToLocation(double latitude, double longitude) {
        ProgressDialog dialog;
        if (this.googleMap != null) {
            LatLng location = new LatLng(latitude, longitude);
            GoogleMap map = this.googleMap;
            if (map == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // moveCamera jumps without animation. Zoom 12 is applied on every call, so any zoom
            // the user set is replaced by the next location.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 12.0F));
            this.addMarker(latitude, longitude);
            dialog = this.loadingDialog;
            if (dialog == null) {
                return;
            }
        } else {
            // Kept so that onMapReady can move the map to this point once the map arrives. The
            // addMarker call below does nothing yet, because the map is still null.
            this.latitude = latitude;
            this.longitude = longitude;
            this.addMarker(latitude, longitude);
            dialog = this.loadingDialog;
            if (dialog == null) {
                return;
            }
        }

        // This line is reached only when a dialog exists, from either branch. Clearing the field
        // afterwards means a second location arriving later skips the dismiss.
        dialog.dismiss();
        this.loadingDialog = (ProgressDialog)null;
    }

    /**
     * The location asked for in onCreate (request code 10): once it is allowed, the location is
     * fetched as onCreate does when it was allowed before.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is checked, which is the first permission in the array onCreate
        // requested. An empty result, as when the request is interrupted, falls through and no
        // location is fetched.
        if (requestCode == 10 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The dialog stays open until moveToLocation dismisses it; that is the only code shown
            // that closes it.
            this.loadingDialog = ProgressDialog.show(this, "", this.getResources().getString(R.string.message_getting_your_location));
            AppHelpers.lastKnownLocation(this, new LocationCallback(this));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before the replay so that moveToLocation takes its map branch. If it
        // were not stored, the saved point would only be stored again and never drawn.
        this.googleMap = googleMap;
        if (this.latitude != 0.0D && this.longitude != 0.0D) {
            Log.e("Lat", String.valueOf(this.latitude));
            Log.e("Lon", String.valueOf(this.longitude));
            this.moveToLocation(this.latitude, this.longitude);
        }

    }

    /**
     * Returns nrcNo, or throws UninitializedPropertyAccessException naming nrc_No when no NRC
     * value has been selected yet. Callers must therefore run only after the first spinner has
     * reported a selection.
     */
    public final String getNrcNo() {
        String value = this.nrcNo;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nrc_No");
            throw null;
        } else {
            return value;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first. Every findCachedViewById call below searches it, and
        // before this call those searches find nothing.
        setContentView(R.layout.activity_mail_box);
        // The back arrow uses MailBoxRequestClickListener index 0, which only finishes this screen.
        ImageView backButton = (ImageView)this.findCachedViewById(ViewIds.back);
        backButton.setOnClickListener(new MailBoxRequestClickListener(0, this));
        SupportMapFragment mapFragment = (SupportMapFragment)this.getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        // If the layout has no map_fragment, onCreate throws here, before any click or spinner
        // listener is attached.
        if (mapFragment == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // This only queues the request. onMapReady receives the map later, so googleMap is
            // still null for the rest of onCreate.
            mapFragment.getMapAsync(this);
            // The fetch runs without a prompt only when both fine and coarse location are already
            // granted. If either is missing, the request goes out with code 10 and
            // onRequestPermissionsResult takes over.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION");
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"}, 10);
            } else {
                String message = this.getResources().getString(R.string.message_getting_your_location);
                Intrinsics.checkExpressionValueIsNotNull(message, "resources.getString(R.st\u2026ge_getting_your_location)");
                this.loadingDialog = ProgressDialog.show(this, "", message);
                AppHelpers.lastKnownLocation(this, new LocationCallback(this));
            }

            // The first spinner lists the fixed nrc_initial_options resource, and its selection
            // decides what the second spinner shows.
            ArrayAdapter<CharSequence> initialAdapter = ArrayAdapter.createFromResource(this, R.array.nrc_initial_options, android.R.layout.simple_spinner_item);
            Intrinsics.checkExpressionValueIsNotNull(initialAdapter, "ArrayAdapter.createFromR\u2026yout.simple_spinner_item)");
            initialAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            Spinner nrcSpinner = (Spinner)this.findCachedViewById(ViewIds.nrc_no);
            Intrinsics.checkExpressionValueIsNotNull(nrcSpinner, "nrc_no");
            nrcSpinner.setAdapter(initialAdapter);
            // The second lookup is served from viewCache without searching the layout again.
            nrcSpinner = (Spinner)this.findCachedViewById(ViewIds.nrc_no);
            Intrinsics.checkExpressionValueIsNotNull(nrcSpinner, "nrc_no");
            // Each selection stores the chosen text in nrcNo, builds the matching township
            // adapter, installs it on nrc_region and attaches a fresh listener to that spinner.
            nrcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Spinner spinner = (Spinner) MailBoxActivity.this.findCachedViewById(ViewIds.nrc_no);
                    Intrinsics.checkExpressionValueIsNotNull(spinner, "nrc_no");
                    // The item's toString is used as the key, so the branches below compare
                    // against the exact text of the nrc_initial_options entries, one or two
                    // characters long.
                    String selected = spinner.getSelectedItem().toString();
                    MailBoxActivity.this.nrcNo = selected;
                    // getNrcNo cannot throw here, because nrcNo was just assigned a non-null
                    // toString result.
                    Log.d("Nrc_No", getNrcNo());
                    // the state or region number picks the list of township codes
                    if (Intrinsics.areEqual(getNrcNo(), "\u1041")) {
                        // Every branch builds its adapter from the application context. The
                        // branches differ only in the array resource they load.
                        ArrayAdapter<CharSequence> regionAdapter = ArrayAdapter.createFromResource(MailBoxActivity.this.getApplicationContext(), R.array.kachin, android.R.layout.simple_spinner_item);
                        Intrinsics.checkExpressionValueIsNotNull(regionAdapter, "ArrayAdapter.createFromR\u2026yout.simple_spinner_item)");
                        MailBoxActivity.this.nrcRegionAdapter = regionAdapter;
                    } else if (Intrinsics.areEqual(getNrcNo(), "\u1042")) {
                        ArrayAdapter<CharSequence> regionAdapter = ArrayAdapter.createFromResource(MailBoxActivity.this.getApplicationContext(), R.array.kayar, android.R.layout.simple_spinner_item);
                        Intrinsics.checkExpressionValueIsNotNull(regionAdapter, "ArrayAdapter.createFromR\u2026yout.simple_spinner_item)");
                        MailBoxActivity.this.nrcRegionAdapter = regionAdapter;
                    } else if (Intrinsics.areEqual(getNrcNo(), "\u1043")) {
                        ArrayAdapter<CharSequence> regionAdapter = ArrayAdapter.createFromResource(MailBoxActivity.this.getApplicationContext(), R.array.kayin, android.R.layout.simple_spinner_item);
                        Intrinsics.checkExpressionValueIsNotNull(regionAdapter, "ArrayAdapter.createFromR\u2026yout.simple_spinner_item)");
                        MailBoxActivity.this.nrcRegionAdapter = regionAdapter;
                    } else if (Intrinsics.areEqual(getNrcNo(), "\u1044")) {
                        ArrayAdapter<CharSequence> regionAdapter = ArrayAdapter.createFromResource(MailBoxActivity.this.getApplicationContext(), R.array.chin, android.R.layout.simple_spinner_item);
                        Intrinsics.checkExpressionValueIsNotNull(regionAdapter, "ArrayAdapter.createFromR\u2026yout.simple_spinner_item)");
                        MailBoxActivity.this.nrcRegionAdapter = regionAdapter;
                    } else if (Intrinsics.areEqual(getNrcNo(), "\u1045")) {
                        ArrayAdapter<CharSequence> regionAdapter = ArrayAdapter.createFromResource(MailBoxActivity.this.getApplicationContext(), R.array.sagain, android.R.layout.simple_spinner_item);
                        Intrinsics.checkExpressionValueIsNotNull(regionAdapter, "ArrayAdapter.createFromR\u2026yout.simple_spinner_item)");
                        MailBoxActivity.this.nrcRegionAdapter = regionAdapter;
                    } else if (Intrinsics.areEqual(getNrcNo(), "\u1046")) {
                        ArrayAdapter<CharSequence> regionAdapter = ArrayAdapter.createFromResource(MailBoxActivity.this.getApplicationContext(), R.array.tanintharyi, android.R.layout.simple_spinner_item);
                        Intrinsics.checkExpressionValueIsNotNull(regionAdapter, "ArrayAdapter.createFromR\u2026yout.simple_spinner_item)");
                        MailBoxActivity.this.nrcRegionAdapter = regionAdapter;
                    } else if (Intrinsics.areEqual(getNrcNo(), "\u1047")) {
                        ArrayAdapter<CharSequence> regionAdapter = ArrayAdapter.createFromResource(MailBoxActivity.this.getApplicationContext(), R.array.bago, android.R.layout.simple_spinner_item);
                        Intrinsics.checkExpressionValueIsNotNull(regionAdapter, "ArrayAdapter.createFromR\u2026yout.simple_spinner_item)");
                        MailBoxActivity.this.nrcRegionAdapter = regionAdapter;
                    } else if (Intrinsics.areEqual(getNrcNo(), "\u1048")) {
                        ArrayAdapter<CharSequence> regionAdapter = ArrayAdapter.createFromResource(MailBoxActivity.this.getApplicationContext(), R.array.magway, android.R.layout.simple_spinner_item);
                        Intrinsics.checkExpressionValueIsNotNull(regionAdapter, "ArrayAdapter.createFromR\u2026yout.simple_spinner_item)");
                        MailBoxActivity.this.nrcRegionAdapter = regionAdapter;
                    } else if (Intrinsics.areEqual(getNrcNo(), "\u1049")) {
                        ArrayAdapter<CharSequence> regionAdapter = ArrayAdapter.createFromResource(MailBoxActivity.this.getApplicationContext(), R.array.mandalay, android.R.layout.simple_spinner_item);
                        Intrinsics.checkExpressionValueIsNotNull(regionAdapter, "ArrayAdapter.createFromR\u2026yout.simple_spinner_item)");
                        MailBoxActivity.this.nrcRegionAdapter = regionAdapter;
                    } else if (Intrinsics.areEqual(getNrcNo(), "\u1041\u1040")) {
                        ArrayAdapter<CharSequence> regionAdapter = ArrayAdapter.createFromResource(MailBoxActivity.this.getApplicationContext(), R.array.mon, android.R.layout.simple_spinner_item);
                        Intrinsics.checkExpressionValueIsNotNull(regionAdapter, "ArrayAdapter.createFromR\u2026yout.simple_spinner_item)");
                        MailBoxActivity.this.nrcRegionAdapter = regionAdapter;
                    } else if (Intrinsics.areEqual(getNrcNo(), "\u1041\u1041")) {
                        ArrayAdapter<CharSequence> regionAdapter = ArrayAdapter.createFromResource(MailBoxActivity.this.getApplicationContext(), R.array.rakhine, android.R.layout.simple_spinner_item);
                        Intrinsics.checkExpressionValueIsNotNull(regionAdapter, "ArrayAdapter.createFromR\u2026yout.simple_spinner_item)");
                        MailBoxActivity.this.nrcRegionAdapter = regionAdapter;
                    } else if (Intrinsics.areEqual(getNrcNo(), "\u1041\u1042")) {
                        ArrayAdapter<CharSequence> regionAdapter = ArrayAdapter.createFromResource(MailBoxActivity.this.getApplicationContext(), R.array.yangon, android.R.layout.simple_spinner_item);
                        Intrinsics.checkExpressionValueIsNotNull(regionAdapter, "ArrayAdapter.createFromR\u2026yout.simple_spinner_item)");
                        MailBoxActivity.this.nrcRegionAdapter = regionAdapter;
                    } else if (Intrinsics.areEqual(getNrcNo(), "\u1041\u1043")) {
                        ArrayAdapter<CharSequence> regionAdapter = ArrayAdapter.createFromResource(MailBoxActivity.this.getApplicationContext(), R.array.shan, android.R.layout.simple_spinner_item);
                        Intrinsics.checkExpressionValueIsNotNull(regionAdapter, "ArrayAdapter.createFromR\u2026yout.simple_spinner_item)");
                        MailBoxActivity.this.nrcRegionAdapter = regionAdapter;
                    } else if (Intrinsics.areEqual(getNrcNo(), "\u1041\u1044")) {
                        ArrayAdapter<CharSequence> regionAdapter = ArrayAdapter.createFromResource(MailBoxActivity.this.getApplicationContext(), R.array.arrewady, android.R.layout.simple_spinner_item);
                        Intrinsics.checkExpressionValueIsNotNull(regionAdapter, "ArrayAdapter.createFromR\u2026yout.simple_spinner_item)");
                        MailBoxActivity.this.nrcRegionAdapter = regionAdapter;
                    }

                    // A value that matches none of the fourteen literals leaves nrcRegionAdapter
                    // unchanged, so the second spinner keeps its previous list. If there was no
                    // earlier match, the field is still null and this check throws.
                    ArrayAdapter<CharSequence> currentAdapter = MailBoxActivity.this.nrcRegionAdapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nrc_region_Adapter");
                        throw null;
                    }

                    currentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    Spinner regionSpinner = (Spinner) MailBoxActivity.this.findCachedViewById(ViewIds.nrc_region);
                    Intrinsics.checkExpressionValueIsNotNull(regionSpinner, "nrc_region");
                    currentAdapter = MailBoxActivity.this.nrcRegionAdapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nrc_region_Adapter");
                        throw null;
                    }

                    // Installing the adapter replaces the township list shown in nrc_region with
                    // the one picked above.
                    regionSpinner.setAdapter(currentAdapter);
                    regionSpinner = (Spinner) MailBoxActivity.this.findCachedViewById(ViewIds.nrc_region);
                    Intrinsics.checkExpressionValueIsNotNull(regionSpinner, "nrc_region");
                    // Each first-spinner selection attaches a new listener that replaces the old
                    // one. The listener only records the chosen township text and logs it.
                    regionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The spinner is read again through the cache rather than taken from
                            // parent; both refer to the nrc_region view.
                            Spinner spinner = (Spinner) MailBoxActivity.this.findCachedViewById(ViewIds.nrc_region);
                            Intrinsics.checkExpressionValueIsNotNull(spinner, "nrc_region");
                            String selected = spinner.getSelectedItem().toString();
                            MailBoxActivity.this.nrcRegionNo = selected;
                            String regionNo = MailBoxActivity.this.nrcRegionNo;
                            if (regionNo == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("nrc_region_no");
                                throw null;
                            } else {
                                Log.d("Nrc_Region_No", regionNo);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            ((MMButton) this.findCachedViewById(ViewIds.request_use_mailbox)).setOnClickListener(new MailBoxRequestClickListener(1, this));
            ((ImageView) this.findCachedViewById(ViewIds.add_license_photo)).setOnClickListener(new MailBoxRequestClickListener(2, this));
            ((ImageView) this.findCachedViewById(ViewIds.add_company_photo_first)).setOnClickListener(new MailBoxRequestClickListener(3, this));
            ((ImageView) this.findCachedViewById(ViewIds.add_company_photo_second)).setOnClickListener(new MailBoxRequestClickListener(4, this));
            ((ImageView) this.findCachedViewById(ViewIds.add_nrc_front_image)).setOnClickListener(new MailBoxRequestClickListener(5, this));
            ((ImageView) this.findCachedViewById(ViewIds.add_nrc_back_image)).setOnClickListener(new MailBoxRequestClickListener(6, this));
        }
    }


    /**
     * Returns the view for an id, searching the layout only on the first request. A null result is
     * stored but get returns null for it, so the search runs again next time.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EasyImage turns the picker's result into a File and reports it through one of the three
        // callbacks below.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, ImageSource source, int type) {
                // A null file throws through the parameter check before any view is changed.
                if (imageFile == null) {
                    Intrinsics.checkNotNullParameter(imageFile, "imageFile");
                    throw null;
                }

                // pendingImageSlot tells which picture the picker was opened for
                switch (MailBoxActivity.this.pendingImageSlot) {
                    // Every case does the same three steps for its own pair of views: show the
                    // photo view, hide its upload icon, then have Picasso load the file into the
                    // photo view. A slot outside 0 to 4 matches no case, so nothing is shown, but
                    // the log below still runs.
                    case 0: {
                        ImageView photo = (ImageView) MailBoxActivity.this.findCachedViewById(ViewIds.add_license_photo);
                        Intrinsics.checkExpressionValueIsNotNull(photo, "add_license_photo");
                        photo.setVisibility(View.VISIBLE);
                        ImageView uploadIcon = (ImageView) MailBoxActivity.this.findCachedViewById(ViewIds.upload_license_photo);
                        Intrinsics.checkExpressionValueIsNotNull(uploadIcon, "upload_license_photo");
                        uploadIcon.setVisibility(View.GONE);
                        Picasso.with(MailBoxActivity.this.getApplicationContext()).load(imageFile)
                                .into((ImageView) MailBoxActivity.this.findCachedViewById(ViewIds.add_license_photo), null);
                        break;
                    }
                    case 1: {
                        ImageView photo = (ImageView) MailBoxActivity.this.findCachedViewById(ViewIds.add_company_photo_first);
                        Intrinsics.checkExpressionValueIsNotNull(photo, "add_company_photo_first");
                        photo.setVisibility(View.VISIBLE);
                        ImageView uploadIcon = (ImageView) MailBoxActivity.this.findCachedViewById(ViewIds.upload_company_photo_first);
                        Intrinsics.checkExpressionValueIsNotNull(uploadIcon, "upload_company_photo_first");
                        uploadIcon.setVisibility(View.GONE);
                        Picasso.with(MailBoxActivity.this.getApplicationContext()).load(imageFile)
                                .into((ImageView) MailBoxActivity.this.findCachedViewById(ViewIds.add_company_photo_first), null);
                        break;
                    }
                    case 2: {
                        ImageView photo = (ImageView) MailBoxActivity.this.findCachedViewById(ViewIds.add_company_photo_second);
                        Intrinsics.checkExpressionValueIsNotNull(photo, "add_company_photo_second");
                        photo.setVisibility(View.VISIBLE);
                        ImageView uploadIcon = (ImageView) MailBoxActivity.this.findCachedViewById(ViewIds.upload_company_photo_second);
                        Intrinsics.checkExpressionValueIsNotNull(uploadIcon, "upload_company_photo_second");
                        uploadIcon.setVisibility(View.GONE);
                        Picasso.with(MailBoxActivity.this.getApplicationContext()).load(imageFile)
                                .into((ImageView) MailBoxActivity.this.findCachedViewById(ViewIds.add_company_photo_second), null);
                        break;
                    }
                    case 3: {
                        ImageView photo = (ImageView) MailBoxActivity.this.findCachedViewById(ViewIds.add_nrc_front_image);
                        Intrinsics.checkExpressionValueIsNotNull(photo, "add_nrc_front_image");
                        photo.setVisibility(View.VISIBLE);
                        ImageView uploadIcon = (ImageView) MailBoxActivity.this.findCachedViewById(ViewIds.upload_nrc_front_photo);
                        Intrinsics.checkExpressionValueIsNotNull(uploadIcon, "upload_nrc_front_photo");
                        uploadIcon.setVisibility(View.GONE);
                        Picasso.with(MailBoxActivity.this.getApplicationContext()).load(imageFile)
                                .into((ImageView) MailBoxActivity.this.findCachedViewById(ViewIds.add_nrc_front_image), null);
                        break;
                    }
                    case 4: {
                        ImageView photo = (ImageView) MailBoxActivity.this.findCachedViewById(ViewIds.add_nrc_back_image);
                        Intrinsics.checkExpressionValueIsNotNull(photo, "add_nrc_back_image");
                        photo.setVisibility(View.VISIBLE);
                        ImageView uploadIcon = (ImageView) MailBoxActivity.this.findCachedViewById(ViewIds.upload_nrc_back_photo);
                        Intrinsics.checkExpressionValueIsNotNull(uploadIcon, "upload_nrc_back_photo");
                        uploadIcon.setVisibility(View.GONE);
                        Picasso.with(MailBoxActivity.this.getApplicationContext()).load(imageFile)
                                .into((ImageView) MailBoxActivity.this.findCachedViewById(ViewIds.add_nrc_back_image), null);
                        break;
                    }
                }
                // This logs the image source, not the file path.
                Log.i("Image File Created at :", source.toString());
            }

            @Override
            public void onCanceled(ImageSource source, int type) {
                // Only a camera cancel leads to looking up and deleting the file EasyImage kept
                // for the unfinished photo. A null result means there is no such file. A cancel
                // from any other source changes nothing.
                if (source == ImageSource.CAMERA) {
                    Context context = MailBoxActivity.this.getApplicationContext();
                    File canceledPhoto = EasyImage.lastlyTakenButCanceledPhoto(context);
                    if (canceledPhoto != null) {
                        canceledPhoto.delete();
                    }
                }

            }

            @Override
            public void onImagePickerError(Exception e, ImageSource source, int type) {
                // Errors are only printed. The form keeps its previous pictures, and
                // pendingImageSlot keeps its value.
                e.printStackTrace();
            }
        });
    }

    /**
     * Builds a two-row chooser. The row text goes through AppHelpers.inReadingFont, and the icons
     * are matched to the options by position, so both arrays must keep the same length and order.
     * The tapped row opens the camera or the gallery, and the picked file comes back through
     * onActivityResult.
     */
    public final void showImageSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String cameraOption = AppHelpers.inReadingFont(this, "\u1000\u1004\u103a\u1019\u101b\u102c\u1016\u103c\u1004\u1037\u103a \u101b\u102d\u102f\u1000\u103a\u1019\u100a\u103a");
        String galleryOption = AppHelpers.inReadingFont(this, "\u101b\u103e\u102d\u1015\u103c\u102e\u1038\u101e\u102c\u1038\u1015\u102f\u1036\u1021\u102c\u1038 \u101b\u103d\u1031\u1038\u1019\u100a\u103a");
        String[] options = new String[]{cameraOption, galleryOption};
        Integer[] icons = new Integer[]{R.drawable.ic_camera, R.drawable.ic_folder};
        IconArrayAdapter optionAdapter = new IconArrayAdapter(this.getApplicationContext(), options, icons);
        builder.setTitle(AppHelpers.inReadingFont(this, "\u1013\u102c\u1010\u103a\u1015\u102f\u1036\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1019\u100a\u103a")).setAdapter(optionAdapter, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // 0: take a photo with the camera, 1: pick an existing one
                if (which != 0) {
                    if (which == 1) {
                        // The 0 passed here reaches the callbacks as type, but onImagePicked
                        // ignores it and routes by pendingImageSlot instead.
                        EasyImage.openGallery(MailBoxActivity.this, 0);
                    }
                } else {
                    EasyImage.openCamera(MailBoxActivity.this, 0);
                }
            }
        }).show();
    }

}
