/*
 * Receives a list of NearPostOfficeResponse entries from NearbyPostOfficeFetchAction, appends them
 * to NearestPostOfficeFragment's postOffices and refreshes postoffices_recycler. It then adds one
 * marker per office to the fragment's GoogleMap, and each marker recentres the camera at zoom 14,
 * so after the loop the camera sits on the last office of the batch. At the end of a pass that
 * does not throw, the fragment's progress dialog is dismissed and cleared.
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
import kotlin.jvm.internal.Intrinsics;

import app.resources.ViewIds;
import app.model.NearPostOfficeResponse;
import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.ui.fragments.NearestPostOfficeFragment;
import io.reactivex.functions.Consumer;

public final class PostOfficeListConsumer<T> implements Consumer {
    /**
     * Its fragment is the single target for the list, recycler, map and dialog updates.
     */
    public final NearbyPostOfficeFetchAction holder;

    public PostOfficeListConsumer(NearbyPostOfficeFetchAction nearbyPostOfficeFetchAction) {
        this.holder = nearbyPostOfficeFetchAction;
    }

    @Override
    public final void accept(Object o) {
        List it = (List) o;
        List postOffices = this.holder.fragment.postOffices;
        // checkExpressionValueIsNotNull throws if the emitted list is null, before postOffices is
        // changed.
        Intrinsics.checkExpressionValueIsNotNull(it, "postofficelist");
        postOffices.addAll(it);
        RecyclerView recyclerView = (RecyclerView) this.holder.fragment.findCachedViewById(ViewIds.postoffices_recycler);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "postoffices_recycler");
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // With no adapter attached, the method throws through Intrinsics.throwNpe after
        // postOffices has already grown.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            RecyclerView recyclerView2 = (RecyclerView) this.holder.fragment.findCachedViewById(ViewIds.postoffices_recycler);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "postoffices_recycler");
            AppHelpers.updateList(recyclerView2, this.holder.fragment.postOffices);
            // The loop walks only the new batch, not the whole postOffices list, so offices from
            // earlier batches get no second marker here.
            for (NearPostOfficeResponse nearestPostOfficeResponse : (List<NearPostOfficeResponse>) it) {
                NearestPostOfficeFragment nearestPostOfficeFragment = this.holder.fragment;
                String nameMm = nearestPostOfficeResponse.getNameMm();
                // A null nameMm, latitude or longitude throws through Intrinsics.throwNpe, which
                // stops the loop and skips the dialog dismissal for the whole batch.
                if (nameMm != null) {
                    Double latitude = nearestPostOfficeResponse.getLatitude();
                    if (latitude != null) {
                        double doubleValue = latitude;
                        Double longitude = nearestPostOfficeResponse.getLongitude();
                        if (longitude != null) {
                            double doubleValue2 = longitude;
                            if (nearestPostOfficeFragment == null) {
                                throw null;
                            }
                            BitmapDescriptor fromResource = BitmapDescriptorFactory.fromResource(R.drawable.business_post_box_icon2);
                            Intrinsics.checkExpressionValueIsNotNull(fromResource, "BitmapDescriptorFactory.\u2026.business_post_box_icon2)");
                            // add a marker for the office and move the camera onto it
                            if (nearestPostOfficeFragment.googleMap != null) {
                                LatLng latLng = new LatLng(doubleValue, doubleValue2);
                                GoogleMap map = nearestPostOfficeFragment.googleMap;
                                if (map == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(latLng);
                                markerOptions.title = nameMm;
                                markerOptions.icon = fromResource;
                                map.addMarker(markerOptions);
                                GoogleMap map2 = nearestPostOfficeFragment.googleMap;
                                if (map2 == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // Each office centres the camera at zoom 14 in turn; a batch of
                                // three offices leaves it on the third.
                                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14.0F);
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    // moveCamera goes to the map's delegate directly, and a
                                    // RemoteException from it is rethrown wrapped in
                                    // RuntimeRemoteException.
                                    map2.delegate.moveCamera(cameraUpdate.position);
                                } catch (RemoteException e) {
                                    throw new RuntimeRemoteException(e);
                                }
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
            NearestPostOfficeFragment nearestPostOfficeFragment = this.holder.fragment;
            ProgressDialog progressDialog = nearestPostOfficeFragment.progressDialog;
            // progressDialog is set to null after dismissal so a later batch does not dismiss it
            // again; with no dialog the method just returns.
            if (progressDialog != null) {
                progressDialog.dismiss();
                nearestPostOfficeFragment.progressDialog = null;
                return;
            }
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
