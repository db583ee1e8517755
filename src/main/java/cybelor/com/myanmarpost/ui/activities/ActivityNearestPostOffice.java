/*
 * Finds the device's location and lists the post offices near it. onCreate sets the layout and
 * calls startLocationLookup, which starts the LocationTracker and attaches an observer to the view
 * model's state. The tracker's Listener, built in the constructor, then takes one of two paths. On
 * a location it shows the progress bar and asks the API for offices near the first location. On an
 * error it switches to the location-failure views. The static show helpers and hideLocationError
 * each toggle a fixed set of views, and showFetchError and showResults end by clearing the failure
 * views. Retry and back clicks reach the activity through NearestPostOfficeClickListener, and
 * retry runs the whole lookup again.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.PostOfficeState;
import app.resources.ViewIds;
import app.lazy.TrackingClient;
import app.ui.callbacks.BindPostOfficeItem;
import app.ui.callbacks.NearestPostOfficeObserver;
import app.core.main.viewmodel.NearestOfficesConsumer;
import app.core.main.viewmodel.NearestOfficesErrorConsumer;
import app.core.main.viewmodel.NearestPostOfficeViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;
import cybelor.com.myanmarpost.widgets.MMTextView;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import locator.core.tracker.LocationTracker;

/**
 * Screen that locates the device and lists nearby post offices. Every view lookup goes through
 * findCachedViewById, so the layout must be set before any lookup.
 */
public final class ActivityNearestPostOffice extends AppCompatActivity {
	/**
	 * Built in the constructor with a callback: onLocationFound receives the locations and onError
	 * a location error. Permission and activity results are forwarded to it.
	 */
	public final LocationTracker locationHelper;

	/**
	 * Applies show to the failure image, the message and the retry button, and hide to the list, the
	 * progress bar and tvError. For the first three views, hideLocationError applies hide instead.
	 */
	public static final void showLocationFailure(ActivityNearestPostOffice office) {
		ImageView ivLocationFailImage = (ImageView) office.findCachedViewById(ViewIds.ivLocationFailImage);
		Intrinsics.checkExpressionValueIsNotNull(ivLocationFailImage, "ivLocationFailImage");
		AppHelpers.show(ivLocationFailImage);
		MMTextView tvLocationError = (MMTextView) office.findCachedViewById(ViewIds.tvLocationError);
		Intrinsics.checkExpressionValueIsNotNull(tvLocationError, "tvLocationError");
		AppHelpers.show(tvLocationError);
		// The list and progress bar are hidden so that only the failure message, its image and the
		// retry button remain among these views.
		RecyclerView recPostOfficeList = (RecyclerView) office.findCachedViewById(ViewIds.recPostOfficeList);
		Intrinsics.checkExpressionValueIsNotNull(recPostOfficeList, "recPostOfficeList");
		AppHelpers.hide(recPostOfficeList);
		ProgressBar progressBar = (ProgressBar) office.findCachedViewById(ViewIds.progressBar);
		Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
		AppHelpers.hide(progressBar);
		MMTextView tvError = (MMTextView) office.findCachedViewById(ViewIds.tvError);
		Intrinsics.checkExpressionValueIsNotNull(tvError, "tvError");
		AppHelpers.hide(tvError);
		// The retry button leads back to startLocationLookup through
		// NearestPostOfficeClickListener kind 0.
		MMButton button = (MMButton) office.findCachedViewById(ViewIds.btnRetryLoction);
		Intrinsics.checkExpressionValueIsNotNull(button, "btnRetryLoction");
		AppHelpers.show(button);
	}

	/**
	 * Binds the given offices to the list, one near_post_office_layout row per element, each
	 * filled by a BindPostOfficeItem tied to this activity. Visibility is not changed here, and an
	 * empty list is bound like any other.
	 */
	public static final void showPostOffices(ActivityNearestPostOffice office, ArrayList nearest) {
		RecyclerView recPostOfficeList = (RecyclerView) office.findCachedViewById(ViewIds.recPostOfficeList);
		Intrinsics.checkExpressionValueIsNotNull(recPostOfficeList, "recPostOfficeList");
		AppHelpers.bindList(recPostOfficeList, nearest, R.layout.near_post_office_layout, new BindPostOfficeItem(office));
		// A new vertical, non-reversed LinearLayoutManager is installed on every call, after the
		// adapter has been bound.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(office, LinearLayoutManager.VERTICAL, false);
		// This second lookup is served from viewCache, so it returns the same RecyclerView as
		// above.
		RecyclerView recyclerView = (RecyclerView) office.findCachedViewById(ViewIds.recPostOfficeList);
		Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recPostOfficeList");
		recyclerView.setLayoutManager(linearLayoutManager);
	}

	/**
	 * Shown while the post offices are fetched: the progress bar alone, with the list and tvError
	 * hidden. A failed fetch is reported by the observer's snackbar.
	 */
	public static final void showFetchError(ActivityNearestPostOffice office) {
		RecyclerView recPostOfficeList = (RecyclerView) office.findCachedViewById(ViewIds.recPostOfficeList);
		Intrinsics.checkExpressionValueIsNotNull(recPostOfficeList, "recPostOfficeList");
		AppHelpers.hide(recPostOfficeList);
		ProgressBar progressBar = (ProgressBar) office.findCachedViewById(ViewIds.progressBar);
		Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
		AppHelpers.show(progressBar);
		MMTextView tvError = (MMTextView) office.findCachedViewById(ViewIds.tvError);
		Intrinsics.checkExpressionValueIsNotNull(tvError, "tvError");
		AppHelpers.hide(tvError);
		// Clears the failure image, message and retry button left by showLocationFailure, so after
		// a retry the progress bar is the only one of these views left visible.
		office.hideLocationError();
	}

	/**
	 * Touches the same three views as showFetchError, the list shown and the progress bar hidden.
	 * Both hide tvError and end with hideLocationError.
	 */
	public static final void showResults(ActivityNearestPostOffice office) {
		RecyclerView recPostOfficeList = (RecyclerView) office.findCachedViewById(ViewIds.recPostOfficeList);
		Intrinsics.checkExpressionValueIsNotNull(recPostOfficeList, "recPostOfficeList");
		AppHelpers.show(recPostOfficeList);
		ProgressBar progressBar = (ProgressBar) office.findCachedViewById(ViewIds.progressBar);
		Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
		AppHelpers.hide(progressBar);
		MMTextView tvError = (MMTextView) office.findCachedViewById(ViewIds.tvError);
		Intrinsics.checkExpressionValueIsNotNull(tvError, "tvError");
		AppHelpers.hide(tvError);
		office.hideLocationError();
	}

	/**
	 * Static entry point used by NearestPostOfficeClickListener kind 0 to clear the failure views
	 * before a retry; it adds nothing to hideLocationError.
	 */
	public static final void dismissLocationError(ActivityNearestPostOffice office) {
		office.hideLocationError();
	}

	/**
	 * Returns the activity's NearestPostOfficeViewModel by reading the ViewModelStore the way
	 * ViewModelProvider.get does. The slot key is the DefaultKey prefix plus the class's canonical
	 * name. An instance already in that slot is reused; otherwise the default factory builds one.
	 * The constructor's Listener and startLocationLookup therefore get the same instance and share
	 * its state and token.
	 */
	public final NearestPostOfficeViewModel getViewModel() {
		ViewModelStore store = getViewModelStore();
		ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
		String canonicalName = NearestPostOfficeViewModel.class.getCanonicalName();
		// getCanonicalName is null only for local and anonymous classes, so this branch cannot
		// trigger for NearestPostOfficeViewModel, which is imported by name.
		if (canonicalName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		Class<NearestPostOfficeViewModel> modelClass = NearestPostOfficeViewModel.class;
		String key = AppUtils.concatTwo("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
		ViewModel viewModel = store.mMap.get(key);
		// isInstance is false both for an empty slot (null) and for a different type, so both
		// cases fall through to creating a new instance.
		if (modelClass.isInstance(viewModel)) {
			// A reused instance is reported to a factory that asks for it, then returned as is.
			if (factory instanceof ViewModelProvider.OnRequeryFactory) {
				((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
			}
		} else {
			// A keyed factory receives the same key string that names the store slot; other
			// factories get only the class.
			viewModel = factory instanceof ViewModelProvider.KeyedFactory
					? ((ViewModelProvider.KeyedFactory) factory).create(key, NearestPostOfficeViewModel.class)
					: factory.create(NearestPostOfficeViewModel.class);
			// The new instance replaces whatever the slot held, and onCleared() is called on the
			// displaced one.
			ViewModel previous = store.mMap.put(key, viewModel);
			if (previous != null) {
				previous.onCleared();
			}
		}
		Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026ostViewModel::class.java)");
		return (NearestPostOfficeViewModel) viewModel;
	}

	/**
	 * Runs on create and on every retry. Each call passes a new NearestPostOfficeObserver to
	 * state.observe.
	 */
	public final void startLocationLookup() {
		// Either fine or coarse permission counts as granted; this only checks and requests
		// nothing.
		boolean isLocPermGiven = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
				|| ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
		// Shown only while neither location permission is granted
		if (!isLocPermGiven) {
			MMTextView tvOpeLocation = (MMTextView) this.findCachedViewById(ViewIds.tvOpeLocation);
			Intrinsics.checkExpressionValueIsNotNull(tvOpeLocation, "tvOpeLocation");
			AppHelpers.show(tvOpeLocation);
		}

		// The location result does not come back here; it arrives later through the Listener given
		// in the constructor.
		this.locationHelper.startListening();
		this.getViewModel().state.observe(this, new NearestPostOfficeObserver<>(this));
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// A null array fails here with Kotlin's parameter check, before super or the tracker sees
		// it.
		if (permissions == null) {
			Intrinsics.checkNotNullParameter(permissions, "permissions");
			throw null;
		} else if (grantResults == null) {
			Intrinsics.checkNotNullParameter(grantResults, "grantResults");
			throw null;
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			this.locationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// As with permissions, every result is passed on to the tracker unchanged, whatever its
		// request code.
		this.locationHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_nearest_post_office);
		// The lookup starts before the click listeners are attached, but both are wired in the
		// same main-thread pass, so no click can arrive in between.
		this.startLocationLookup();
		MMButton retryButton = (MMButton) this.findCachedViewById(ViewIds.btnRetryLoction);
		// Kind 0 is retry and kind 1 is back; the number selects the branch in
		// NearestPostOfficeClickListener.onClick.
		retryButton.setOnClickListener(new NearestPostOfficeClickListener(0, this));
		ImageView backButton = (ImageView) this.findCachedViewById(ViewIds.ivback);
		backButton.setOnClickListener(new NearestPostOfficeClickListener(1, this));
	}

	/**
	 * Hides only the three location-failure views; the list, progress bar and tvError keep their
	 * current visibility.
	 */
	public final void hideLocationError() {
		ImageView ivLocationFailImage = (ImageView) this.findCachedViewById(ViewIds.ivLocationFailImage);
		Intrinsics.checkExpressionValueIsNotNull(ivLocationFailImage, "ivLocationFailImage");
		AppHelpers.hide(ivLocationFailImage);
		MMTextView tvLocationError = (MMTextView) this.findCachedViewById(ViewIds.tvLocationError);
		Intrinsics.checkExpressionValueIsNotNull(tvLocationError, "tvLocationError");
		AppHelpers.hide(tvLocationError);
		MMButton btnRetryLoction = (MMButton) this.findCachedViewById(ViewIds.btnRetryLoction);
		Intrinsics.checkExpressionValueIsNotNull(btnRetryLoction, "btnRetryLoction");
		AppHelpers.hide(btnRetryLoction);
	}

	/**
	 * Searches the view hierarchy only on a cache miss. A null result is stored too, but a stored
	 * null reads as a miss, so the next call searches again; a found view is returned from the map
	 * on every later call.
	 */
	public View findCachedViewById(int resId) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap<>();
		}

		Object view = viewCache.get(resId);
		if (view == null) {
			view = this.findViewById(resId);
			viewCache.put(resId, view);
		}

		return (View) view;
	}

	/**
	 * Keyed by boxed resource id, created lazily by findCachedViewById and never cleared.
	 */
	public HashMap viewCache;

	/**
	 * The tracker is created during construction, before onCreate; startListening is called only
	 * from startLocationLookup, which runs after the layout is set.
	 */
	public ActivityNearestPostOffice() {
		this.locationHelper = new LocationTracker(this, new LocationTracker.Listener() {
			@Override
			public void onLocationFound(ArrayList<Location> locations) {
				// Shows the progress bar and hides the list, tvError and the failure views while
				// the request runs.
				ActivityNearestPostOffice.showFetchError(ActivityNearestPostOffice.this);
				MMTextView tvOpeLocation = (MMTextView) ActivityNearestPostOffice.this.findCachedViewById(ViewIds.tvOpeLocation);
				Intrinsics.checkExpressionValueIsNotNull(tvOpeLocation, "tvOpeLocation");
				// The permission hint is hidden once any location is reported.
				AppHelpers.hide(tvOpeLocation);
				// Load the post offices near the first reported location
				NearestPostOfficeViewModel viewModel = ActivityNearestPostOffice.this.getViewModel();
				Context ctx = ActivityNearestPostOffice.this.getBaseContext();
				Intrinsics.checkExpressionValueIsNotNull(ctx, "baseContext");
				// Only the first location is used; an empty list makes get(0) throw
				// IndexOutOfBoundsException.
				Object first = locations.get(0);
				Intrinsics.checkExpressionValueIsNotNull(first, "locations[0]");
				Location location = (Location) first;
				// Loading is set on state before the request is built, so observers see it before
				// any result; results are delivered on the main thread to consumers holding the
				// view model.
				viewModel.state.setValue(PostOfficeState.Loading.INSTANCE);
				((TrackingClient) TrackingClient.Companion.getInstance(ctx)).apiService
						.getNearestPostOffice(viewModel.token, location.getLatitude(), location.getLongitude(), 5)
						.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
						.subscribe(new NearestOfficesConsumer<>(viewModel), new NearestOfficesErrorConsumer<>(viewModel),
								Functions.EMPTY_ACTION, Functions.emptyConsumer());
			}

			@Override
			public void onError(LocationTracker.LocationError error) {
				// The failure views replace the list and progress bar, and the permission hint is
				// hidden too, which leaves the retry button as the way to start again.
				ActivityNearestPostOffice.showLocationFailure(ActivityNearestPostOffice.this);
				MMTextView tvOpeLocation = (MMTextView) ActivityNearestPostOffice.this.findCachedViewById(ViewIds.tvOpeLocation);
				Intrinsics.checkExpressionValueIsNotNull(tvOpeLocation, "tvOpeLocation");
				AppHelpers.hide(tvOpeLocation);
			}
		}, true, 0L, null, 24);
	}
}
