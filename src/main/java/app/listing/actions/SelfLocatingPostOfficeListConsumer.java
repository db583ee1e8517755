/*
 * Takes the branch list from the nearby request of the fragment reached through
 * PostOfficeFetchAction. The steps run in a fixed order: append to fragment.postOffices, notify
 * the recycler's adapter, hand the whole accumulated list to AppHelpers.updateList, place a marker
 * and move the camera for each branch, then dismiss the progress dialog. postOffices, googleMap
 * and progressDialog are fragment state shared with that fragment. Any throw leaves the later
 * steps undone.
 */
package app.listing.actions;

import app.util.AppHelpers;
import android.app.ProgressDialog;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;

import app.resources.ViewIds;
import app.model.NearPostOfficeResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.ui.fragments.SelfLocatingNearestPostOfficeFragment;

/**
 * Success path of the nearby-branch request for SelfLocatingNearestPostOfficeFragment. It appends results,
 * rebinds the recycler, places one marker per branch, then closes the progress dialog.
 */
public final class SelfLocatingPostOfficeListConsumer<T> implements Consumer {
    public final PostOfficeFetchAction action;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        List<NearPostOfficeResponse> postofficelist = (List) obj;
        // A null emission fails here with IllegalStateException naming postofficelist.
        Intrinsics.checkExpressionValueIsNotNull(postofficelist, "postofficelist");
        // Results are appended, not replaced, so repeated fetches accumulate entries in
        // postOffices.
        this.action.fragment.postOffices.addAll(postofficelist);
        // If the cached view lookup returns null, the check throws before the adapter is reached.
        RecyclerView postoffices_recycler = (RecyclerView) this.action.fragment.findCachedViewById(ViewIds.postoffices_recycler);
        Intrinsics.checkExpressionValueIsNotNull(postoffices_recycler, "postoffices_recycler");
        RecyclerView.Adapter adapter = postoffices_recycler.getAdapter();
        if (adapter != null) {
            // updateList below receives the full accumulated list, not only this batch. For
            // example, fetches of 5 and then 3 branches give it 8 entries.
            adapter.notifyDataSetChanged();
            RecyclerView postoffices_recycler2 = (RecyclerView) this.action.fragment.findCachedViewById(ViewIds.postoffices_recycler);
            Intrinsics.checkExpressionValueIsNotNull(postoffices_recycler2, "postoffices_recycler");
            AppHelpers.updateList(postoffices_recycler2, this.action.fragment.postOffices);
            // Every branch needs nameMm, latitude and longitude. The first branch missing one
            // throws, which leaves earlier markers in place and the dialog open.
            for (NearPostOfficeResponse nearPostOfficeResponse : postofficelist) {
                SelfLocatingNearestPostOfficeFragment fragment = this.action.fragment;
                // nameMm, latitude and longitude are unboxed one after another. A branch with a
                // null latitude, for example, throws at its check after every earlier branch has
                // its marker.
                String nameMm = nearPostOfficeResponse.getNameMm();
                if (nameMm != null) {
                    Double latitude = nearPostOfficeResponse.getLatitude();
                    if (latitude != null) {
                        double doubleValue = latitude.doubleValue();
                        Double longitude = nearPostOfficeResponse.getLongitude();
                        if (longitude != null) {
                            double doubleValue2 = longitude.doubleValue();
                            if (fragment != null) {
                                // The icon is built for each branch before the map check, so it is
                                // created even when there is no map.
                                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.business_post_box_icon2);
                                Intrinsics.checkExpressionValueIsNotNull(descriptor, "BitmapDescriptorFactory.\u2026.business_post_box_icon2)");
                                // With no map, the marker and camera move are skipped for this
                                // branch but the loop continues.
                                if (fragment.googleMap != null) {
                                    // LatLng clamps latitude to -90..90 and wraps longitude into
                                    // -180..180, so out-of-range server values are moved rather
                                    // than rejected.
                                    LatLng latLng = new LatLng(doubleValue, doubleValue2);
                                    GoogleMap googleMap = fragment.googleMap;
                                    if (googleMap != null) {
                                        MarkerOptions markerOptions = new MarkerOptions();
                                        markerOptions.position(latLng);
                                        // The Myanmar name becomes the marker title, which the map
                                        // shows in the marker's info window.
                                        markerOptions.title = nameMm;
                                        markerOptions.icon = descriptor;
                                        // The Marker that addMarker returns is not kept, so this
                                        // class holds no handle to remove that marker later.
                                        googleMap.addMarker(markerOptions);
                                        GoogleMap googleMap2 = fragment.googleMap;
                                        if (googleMap2 != null) {
                                            // The camera moves to each branch in turn at zoom 14,
                                            // so after the loop it rests on the last branch in the
                                            // list.
                                            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14.0F);
                                            // A RemoteException from the map call is rethrown as
                                            // an unchecked RuntimeRemoteException.
                                            try {
                                                if (false) {
                                                    throw (RemoteException) null;
                                                }
                                                googleMap2.delegate.moveCamera(cameraUpdate.position);
                                            } catch (RemoteException e) {
                                                throw new RuntimeRemoteException(e);
                                            }
                                        } else {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                }
                            } else {
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // The dialog closes only after every marker is placed. Clearing the field lets later
            // checks skip it.
            if (this.action.fragment.progressDialog != null) {
                // The field is read again into a local before dismiss is called.
                ProgressDialog progressDialog = this.action.fragment.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                this.action.fragment.progressDialog = null;
                return;
            }
            return;
        }
        // No adapter throws after the branches were already appended, with no markers placed and
        // the dialog still open.
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * The action supplies the fragment whose list, recycler, map and dialog this consumer updates.
     */
    public SelfLocatingPostOfficeListConsumer(PostOfficeFetchAction postOfficeFetchAction) {
        this.action = postOfficeFetchAction;
    }
}
