/*
 * Shows a map with a bottom-sheet list bound to postOffices. onViewCreated starts the map load.
 * Only when both location permissions are granted does it show a progress dialog and request the
 * last known location through CurrentLocationListener. It then binds the list and makes a tap
 * toggle the sheet. moveMapTo and onMapReady share googleMap and the pending coordinates, so the
 * camera moves whichever of the location and the map arrives first. PostOfficeBinder fills each
 * row, and SheetCallback becomes the sheet's only callback.
 */
package cybelor.com.myanmarpost.ui.fragments;

import app.util.AppHelpers;
import app.util.AppUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.ViewIds;
import app.listing.actions.CurrentLocationListener;
import app.model.NearPostOfficeResponse;

import io.reactivex.disposables.CompositeDisposable;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMTextView;

/**
 * Variant that asks for the device location itself through CurrentLocationListener, rather than
 * over RxBus. It moves the map there once both the location and the map are available.
 */
public final class SelfLocatingNearestPostOfficeFragment extends Fragment implements OnMapReadyCallback {
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts empty and is the same object bound to the recycler in onViewCreated.
     */
    public List<NearPostOfficeResponse> postOffices = new ArrayList<>();
    /**
     * Assigned only when both permissions are granted, and stays null otherwise.
     */
    public ProgressDialog progressDialog;
    /**
     * Null until onMapReady. moveMapTo tests it to choose between moving the camera and storing
     * the point.
     */
    public GoogleMap googleMap;
    /**
     * Assigned in onViewCreated and read by the sheet's click listener.
     */
    public BottomSheetBehavior<LinearLayout> sheetBehavior;
    /**
     * Holds a location that arrived before the map was ready. 0.0 in either field means nothing is
     * pending.
     */
    public double pendingLatitude;
    public double pendingLongitude;
    /**
     * Raw map from boxed view id to view. It is emptied in onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater fails the Kotlin parameter check, which throws before anything is
        // inflated.
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // Inflated without attaching to container, which the fragment manager handles.
        return inflater.inflate(R.layout.fragment_nearest_post_office2, container, false);
    }

    /**
     * Emptying the view cache here makes later lookups search the current root again instead of
     * returning views from an earlier root.
     */
    @Override
    public void onDestroyView() {
        mCalled = true;
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    /**
     * Views are cached by id after the first lookup under the root held in mView. Repeated ids are
     * served from the cache.
     */
    public View findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The id is boxed to Integer so that get and put use the same key type.
        View cached = (View)this.viewCache.get(Integer.valueOf(id));
        if(cached == null) {
            View root = this.mView;
            // With no root, null is returned and nothing is cached.
            if(root == null) {
                return null;
            }

            cached = root.findViewById(id);
            // A view that is not found is stored as null and searched for again on the next call.
            this.viewCache.put(Integer.valueOf(id), cached);
        }

        return cached;
    }

    /**
     * The location request is made before the list is built, so the progress dialog is already
     * showing while the rest of the setup runs.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The same parameter check as in onCreateView.
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // The map is a child fragment, so it is looked up through the child fragment manager.
        SupportMapFragment mapFrag = (SupportMapFragment)this.getChildFragmentManager().findFragmentById(R.id.map);
        // The layout must contain a fragment with id map, otherwise this ends in the thrown null.
        if(mapFrag == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // googleMap stays null until onMapReady is called with it. Any location arriving before
        // then is only stored.
        mapFrag.getMapAsync(this);
        Context context = this.getContext();
        // A null context here ends in the thrown null before the permission checks.
        if(context == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // Only look up the location when both location permissions are granted
        if(ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // The context is read again for the second check, with the same null handling.
            context = this.getContext();
            if(context == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // If either check fails, no dialog is shown and no location is requested, but the list
            // and sheet are still set up.
            if(ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                String msg = this.getResources().getString(R.string.message_getting_your_location);
                // A null string here fails the check and throws before the dialog appears.
                Intrinsics.checkExpressionValueIsNotNull(msg, "resources.getString(R.st…ge_getting_your_location)");
                // The dialog has an empty title. Nothing in this class dismisses it.
                this.progressDialog = ProgressDialog.show(this.getContext(), "", msg);
                // CurrentLocationListener is given this fragment, and the location reaches the
                // fragment through it later.
                AppHelpers.lastKnownLocation(this.getContext(), new CurrentLocationListener(this));
            }
        }

        // The recycler is looked up three times. After the first lookup, findCachedViewById serves
        // it from the cache.
        RecyclerView recycler = (RecyclerView)findCachedViewById(ViewIds.postoffices_recycler);
        Intrinsics.checkExpressionValueIsNotNull(recycler, "postoffices_recycler");
        Context recyclerContext = recycler.getContext();
        // Adds vertical dividers between rows, built from the recycler's own context.
        DividerItemDecoration decor = new DividerItemDecoration(recyclerContext, DividerItemDecoration.VERTICAL);
        RecyclerView decoratedView = (RecyclerView)findCachedViewById(ViewIds.postoffices_recycler);
        decoratedView.addItemDecoration(decor);
        RecyclerView listView = (RecyclerView)findCachedViewById(ViewIds.postoffices_recycler);
        Intrinsics.checkExpressionValueIsNotNull(listView, "postoffices_recycler");
        // The list is bound while postOffices is still empty. Rows appear only once entries are
        // added to this same list.
        AppHelpers.bindList(listView, postOffices, R.layout.near_post_office_layout, PostOfficeBinder.INSTANCE);
        // from() throws when the bottom_sheet view carries no BottomSheetBehavior.
        BottomSheetBehavior it = BottomSheetBehavior.from((LinearLayout)findCachedViewById(ViewIds.bottom_sheet));
        Intrinsics.checkExpressionValueIsNotNull(it, "BottomSheetBehavior.from…nearLayout>(bottom_sheet)");
        // Stored in the field so the click listener can read it.
        sheetBehavior = it;
        SheetCallback callback = new SheetCallback();
        // Replaces all registered sheet callbacks with this one
        Log.w("BottomSheetBehavior",
                "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
        // The warning above is logged every time this runs. Afterwards SheetCallback, which does
        // nothing, is the only callback.
        it.callbacks.clear();
        it.callbacks.add(callback);
        ((View)findCachedViewById(ViewIds.view_bottom_sheet)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // sheetBehavior is assigned before this listener exists. The null branch is
                // reached only if the public field is later set to null.
                BottomSheetBehavior<LinearLayout> behavior = SelfLocatingNearestPostOfficeFragment.this.sheetBehavior;
                if(behavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sheetBehavior");
                    throw null;
                }
                // Toggle between expanded and collapsed
                if(behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

            }
        });
    }

    /**
     * Either hands the point to the map with 12.0F, or stores it for onMapReady to replay. Only the
     * latest stored point survives, because an earlier one is overwritten.
     */
    public final void moveMapTo(double latitude, double longitude) {
        // Example: a location that arrives first is stored. When onMapReady later runs, it sets
        // the map and calls this again with the stored point, which now moves the camera.
        if(googleMap != null) {
            LatLng latLng = new LatLng(latitude, longitude);
            GoogleMap map = googleMap;
            // The field is read again here. This branch is reached only if googleMap became null
            // after the check above.
            if(map == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // The point and zoom 12.0F go in one camera update, applied without animation.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0F));
        } else {
            // Kept until the map is ready
            pendingLatitude = latitude;
            pendingLongitude = longitude;
        }

    }

    /**
     * Replays a location that arrived before the map. The pending values are not reset afterwards.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Assigned before the replay, so the replayed moveMapTo takes the camera branch.
        this.googleMap = googleMap;
        double latitude = this.pendingLatitude;
        // Either coordinate being exactly 0.0 counts as nothing pending. A point such as latitude
        // 0.0 with longitude 96.1 is therefore never replayed.
        if(latitude != 0.0D && pendingLongitude != 0.0D) {
            // Both coordinates are logged at error level before the replay.
            Log.e("Lat", String.valueOf(latitude));
            Log.e("Lon", String.valueOf(this.pendingLongitude));
            this.moveMapTo(pendingLatitude, pendingLongitude);
        }

    }

    /**
     * Stateless binder shared through INSTANCE. It fills one row from one NearPostOfficeResponse.
     */
    public static final class PostOfficeBinder extends Lambda implements Function2 {
        /**
         * A single shared instance. It keeps no state, so every row can use it.
         */
        public static final SelfLocatingNearestPostOfficeFragment.PostOfficeBinder INSTANCE = new SelfLocatingNearestPostOfficeFragment.PostOfficeBinder();

        @Override
        public Object invoke(Object receiver, Object item) {
            this.invoke((View)receiver, (NearPostOfficeResponse)item);
            return Unit.INSTANCE;
        }

        public final void invoke(View row, NearPostOfficeResponse office) {
            // Both arguments are required, and a null one fails the parameter check and throws.
            if (row == null) {
                Intrinsics.checkNotNullParameter(row, "$receiver");
                throw null;
            }
            if (office == null) {
                Intrinsics.checkNotNullParameter(office, "it");
                throw null;
            }
            // Each row view is searched with findViewById on every bind, with no caching.
            TextView post_office_name_en = (MMTextView)row.findViewById(ViewIds.post_office_name_en);
            Intrinsics.checkExpressionValueIsNotNull(post_office_name_en, "this.post_office_name_en");
            post_office_name_en.setText(office.getNameEn());
            TextView post_office_name_mm = (MMTextView)row.findViewById(ViewIds.post_office_name_mm);
            Intrinsics.checkExpressionValueIsNotNull(post_office_name_mm, "this.post_office_name_mm");
            post_office_name_mm.setText(office.getNameMm());
            MMTextView post_office_distance = (MMTextView)row.findViewById(ViewIds.post_office_distance);
            TextView distanceView = post_office_distance;
            StringBuilder distanceText = AppUtils.newEmptyBuilder(distanceView, "this.post_office_distance");
            distanceText.append(String.valueOf(office.getDistanceWithKm()));
            // The distance goes straight in front of "km". For example, 2.5 becomes "2.5km".
            distanceText.append("km");
            distanceView.setText(distanceText.toString());
            // Reused for the view that each branch below makes visible.
            MMTextView shown;
            // EMS is hidden when none of COD, EMO and express is FALSE
            if(!Intrinsics.areEqual(office.getCod(), Boolean.FALSE) && !Intrinsics.areEqual(office.getEmo(), Boolean.FALSE) && !Intrinsics.areEqual(office.getExpress(), Boolean.FALSE)) {
                TextView type_ems1 = (MMTextView)row.findViewById(ViewIds.type_ems);
                Intrinsics.checkExpressionValueIsNotNull(type_ems1, "this.type_ems");
                // Visibility is set in both branches, so a reused row view does not keep a label
                // from a previous item.
                type_ems1.setVisibility(View.GONE);
            } else {
                TextView type_ems = (MMTextView)row.findViewById(ViewIds.type_ems);
                Intrinsics.checkExpressionValueIsNotNull(type_ems, "this.type_ems");
                type_ems.setText("EMS");
                shown = (MMTextView)row.findViewById(ViewIds.type_ems);
                Intrinsics.checkExpressionValueIsNotNull(shown, "this.type_ems");
                shown.setVisibility(View.VISIBLE);
            }

            // Each service label is shown only when its flag is exactly TRUE, and null or FALSE
            // hides it. Example: cod null with emo and express TRUE hides both EMS, since no flag
            // is FALSE, and COD, and shows EMO and express.
            if(Intrinsics.areEqual(office.getCod(), Boolean.TRUE)) {
                TextView codView = (MMTextView)row.findViewById(ViewIds.type_cod);
                Intrinsics.checkExpressionValueIsNotNull(codView, "this.type_cod");
                codView.setText("COD");
                shown = (MMTextView)row.findViewById(ViewIds.type_cod);
                Intrinsics.checkExpressionValueIsNotNull(shown, "this.type_cod");
                shown.setVisibility(View.VISIBLE);
            } else {
                TextView type_cod = (MMTextView)row.findViewById(ViewIds.type_cod);
                Intrinsics.checkExpressionValueIsNotNull(type_cod, "this.type_cod");
                type_cod.setVisibility(View.GONE);
            }

            if(Intrinsics.areEqual(office.getEmo(), Boolean.TRUE)) {
                TextView emoView = (MMTextView)row.findViewById(ViewIds.type_emo);
                Intrinsics.checkExpressionValueIsNotNull(emoView, "this.type_emo");
                // The EMO label carries a trailing separator after the text.
                emoView.setText("EMO ၊");
                shown = (MMTextView)row.findViewById(ViewIds.type_emo);
                Intrinsics.checkExpressionValueIsNotNull(shown, "this.type_emo");
                shown.setVisibility(View.VISIBLE);
            } else {
                TextView type_emo = (MMTextView)row.findViewById(ViewIds.type_emo);
                Intrinsics.checkExpressionValueIsNotNull(type_emo, "this.type_emo");
                type_emo.setVisibility(View.GONE);
            }

            if(Intrinsics.areEqual(office.getExpress(), Boolean.TRUE)) {
                TextView expressView = (MMTextView)row.findViewById(ViewIds.type_express);
                Intrinsics.checkExpressionValueIsNotNull(expressView, "this.type_express");
                expressView.setText("အမြန်ချော ၊");
                shown = (MMTextView)row.findViewById(ViewIds.type_express);
                Intrinsics.checkExpressionValueIsNotNull(shown, "this.type_express");
                shown.setVisibility(View.VISIBLE);
            } else {
                TextView type_express = (MMTextView)row.findViewById(ViewIds.type_express);
                Intrinsics.checkExpressionValueIsNotNull(type_express, "this.type_express");
                type_express.setVisibility(View.GONE);
            }

        }

        /**
         * The arity of 2 matches Function2.
         */
        public PostOfficeBinder() {
            super(2);
        }
    }

    /**
     * Both callbacks are empty, so sheet state changes and slides trigger nothing here.
     */
    public static final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    }
}
