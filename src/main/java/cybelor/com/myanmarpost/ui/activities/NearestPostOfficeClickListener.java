/*
 * Handles the two buttons of ActivityNearestPostOffice. Kind 0 hides the location-failure views,
 * shows the permission hint and restarts the lookup; kind 1 finishes the activity.
 */
package cybelor.com.myanmarpost.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.resources.ViewIds;

import cybelor.com.myanmarpost.widgets.MMTextView;

public final class NearestPostOfficeClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View it) {
		switch (kind) {
			case 0:
				ActivityNearestPostOffice.dismissLocationError((ActivityNearestPostOffice) this.owner);
				MMTextView tvOpeLocation = (MMTextView) ((ActivityNearestPostOffice) this.owner).findCachedViewById(ViewIds.tvOpeLocation);
				Intrinsics.checkExpressionValueIsNotNull(tvOpeLocation, "tvOpeLocation");
				// It is shown before the lookup starts again.
				tvOpeLocation.setVisibility(View.VISIBLE);
				((ActivityNearestPostOffice) this.owner).startLocationLookup();
				break;
			case 1:
				((ActivityNearestPostOffice) this.owner).finish();
				break;
			default:
				// Any kind other than 0 and 1 throws NullPointerException when clicked.
				throw null;
		}

	}

	public final int kind;
	/**
	 * Must be the ActivityNearestPostOffice that owns the clicked view, since both branches cast
	 * to it.
	 */
	public final Object owner;

	public NearestPostOfficeClickListener(int kind, Object owner) {
		this.kind = kind;
		this.owner = owner;
	}
}
