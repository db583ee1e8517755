/*
 * On a 200 response, stores the body as the activity's parcel and fills the tracking screen from
 * it in a fixed order: toast and back icon, weight and cost views chosen by rating type and OPS
 * flag, dates for five known statuses, the tracking-code title, labels for item and service type,
 * then sender and receiver details. Each step re-reads activity.parcel, a field shared with the
 * activity, and the handler also writes activity.parcelNumber and activity.parcelStatus with the
 * last sender and receiver phone. Nothing catches exceptions, so a null value that gets
 * dereferenced stops every later view from being filled.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.view.View;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Iterator;

import app.resources.ViewIds;
import app.model.Label;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMTextView;

/**
 * Consumes a Retrofit Response and fills the tracking screen of the activity held in
 * parcelContext. Only exactly 200 counts as success; 201, 204 and every other code only hide the
 * loading indicator and show a dialog with the raw response message.
 */
public final class ParcelTrackingHandler<T> implements Consumer {

	/**
	 * Loader whose activity owns every view and field this handler writes; nothing is cached here,
	 * so each step reaches through it again.
	 */
	public final PendingParcelLoader parcelContext;

	@Override
	public void accept(Object value) {
		// The value must be a Retrofit response; anything else throws ClassCastException.
		Response response = (Response) value;
		// The status code and the error message both come from the raw OkHttp response, not from
		// the parsed body.
		okhttp3.Response rawResponse = response.raw();
		if (rawResponse.code() == 200) {
			((ProgressBar) this.parcelContext.activity.findCachedViewById(ViewIds.loading_indicator)).setVisibility(View.GONE);
			// The loading indicator was just hidden, as it is on the error path.
			Log.d("Success", "Successful");
			Object body = response.body();
			// A 200 with no body throws NullPointerException here, after the indicator is hidden
			// but before activity.parcel is replaced, so the previous parcel stays in place.
			if (body == null) {
				Intrinsics.throwNpe();
			}

			// From here on the parcel is read back from this activity field, and each throwNpe
			// guard re-checks it before a dereference.
			this.parcelContext.activity.parcel = (Label) body;
			// The toast shows the tracking code.
			Toast toast = Toast.makeText(this.parcelContext.activity, this.parcelContext.activity.parcel.getTracking_code(), Toast.LENGTH_SHORT);
			toast.show();
			Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
			((ImageView) this.parcelContext.activity.findCachedViewById(ViewIds.back_icon)).setOnClickListener(new PendingParcelDoneClickListener(this.parcelContext.activity));
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			// Flat rate shows the plain weight with no unit. Weight rate formats it through myanmarDigits and
			// adds the kg labels. Any other rating type leaves both weight views untouched.
			if (Intrinsics.areEqual(this.parcelContext.activity.parcel.getRating_type(), "flat_rate")) {
				TextView weightView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.weight_types);
				Intrinsics.checkExpressionValueIsNotNull(weightView, "weight_types");
				// The label is literal English text, not a resource string as in the weight_rate
				// branch.
				weightView.setText("Flat Rate");
				weightView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.weight_text);
				Intrinsics.checkExpressionValueIsNotNull(weightView, "weight_text");
				if (this.parcelContext.activity.parcel == null) {
					Intrinsics.throwNpe();
				}

				CharSequence weightText = String.valueOf(this.parcelContext.activity.parcel.getWeight());
				weightView.setText(weightText);
			} else if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			} else if (Intrinsics.areEqual(this.parcelContext.activity.parcel.getRating_type(), "weight_rate")) {
				MMTextView weightTextView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.weight_text);
				Intrinsics.checkExpressionValueIsNotNull(weightTextView, "weight_text");
				StringBuilder weightBuilder = new StringBuilder();
				// A weight of 3 gives myanmarDigits of "3", one space, then the kg resource
				// string.
				weightTextView.setText(weightBuilder.append(AppHelpers.myanmarDigits(String.valueOf(this.parcelContext.activity.parcel.getWeight()))).append(" ").append(this.parcelContext.activity.getResources().getString(R.string.kg)).toString());
				MMTextView weightTypesView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.weight_types);
				Intrinsics.checkExpressionValueIsNotNull(weightTypesView, "weight_types");
				// weight_types now shows the weight_kg string, replacing any Flat Rate label left
				// from a previous fill of the same view.
				weightTypesView.setText(this.parcelContext.activity.getResources().getString(R.string.weight_kg));
			}

			CharSequence costText;
			TextView costView;
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			// An OPS service replaces the fee with the literal text OPS; a null services object
			// throws NullPointerException here.
			if (this.parcelContext.activity.parcel.getServices().getOps()) {
				costView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.cost_delivery);
				Intrinsics.checkExpressionValueIsNotNull(costView, "cost_delivery");
				costText = "OPS";
				costView.setText(costText);
			} else {
				costView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.cost_delivery);
				Intrinsics.checkExpressionValueIsNotNull(costView, "cost_delivery");
				// When OPS is off, a null services_fee object throws before the cost view is
				// written.
				StringBuilder costBuilder = new StringBuilder();
				// Built as numberInMyanmarDigits of the shipping fee, a space, then the kyats label.
				costText = costBuilder.append(AppHelpers.numberInMyanmarDigits(this.parcelContext.activity.parcel.getServices_fee().getShipping_fee())).append(' ').append(this.parcelContext.activity.getResources().getString(R.string.kyats)).toString();
				costView.setText(costText);
			}

			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			// The five status branches below do the same work: title set to the tracking code,
			// splitDateTime on created_at, then activity.dateText and activity.timeText copied
			// into arrivalDate and time_send; nothing else in this handler writes those two
			// fields.
			if (Intrinsics.areEqual(this.parcelContext.activity.parcel.getStatus(), "pending")) {
				MMTextView statusView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.status_title_text);
				Intrinsics.checkExpressionValueIsNotNull(statusView, "status_title_text");
				if (this.parcelContext.activity.parcel == null) {
					Intrinsics.throwNpe();
				}

				statusView.setText(this.parcelContext.activity.parcel.getTracking_code());
				if (this.parcelContext.activity.parcel == null) {
					Intrinsics.throwNpe();
				}

				this.parcelContext.activity.splitDateTime(this.parcelContext.activity.parcel.getCreated_at());
				statusView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.arrivalDate);
				Intrinsics.checkExpressionValueIsNotNull(statusView, "arrivalDate");
				statusView.setText(this.parcelContext.activity.dateText);
				statusView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.time_send);
				Intrinsics.checkExpressionValueIsNotNull(statusView, "time_send");
				statusView.setText(this.parcelContext.activity.timeText);
			} else {
				if (this.parcelContext.activity.parcel == null) {
					Intrinsics.throwNpe();
				}

				if (Intrinsics.areEqual(this.parcelContext.activity.parcel.getStatus(), "delivered")) {
					MMTextView statusView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.status_title_text);
					Intrinsics.checkExpressionValueIsNotNull(statusView, "status_title_text");
					if (this.parcelContext.activity.parcel == null) {
						Intrinsics.throwNpe();
					}

					statusView.setText(this.parcelContext.activity.parcel.getTracking_code());
					if (this.parcelContext.activity.parcel == null) {
						Intrinsics.throwNpe();
					}

					this.parcelContext.activity.splitDateTime(this.parcelContext.activity.parcel.getCreated_at());
					statusView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.arrivalDate);
					Intrinsics.checkExpressionValueIsNotNull(statusView, "arrivalDate");
					statusView.setText(this.parcelContext.activity.dateText);
					statusView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.time_send);
					Intrinsics.checkExpressionValueIsNotNull(statusView, "time_send");
					statusView.setText(this.parcelContext.activity.timeText);
				} else {
					if (this.parcelContext.activity.parcel == null) {
						Intrinsics.throwNpe();
					}

					// This branch and the two after it skip the named view checks, so a missing
					// view throws NullPointerException at setText rather than failing
					// checkExpressionValueIsNotNull.
					if (Intrinsics.areEqual(this.parcelContext.activity.parcel.getStatus(), "sendback_to_origin_branch")) {
						((MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.status_title_text)).setText(this.parcelContext.activity.parcel.getTracking_code());
						this.parcelContext.activity.splitDateTime(this.parcelContext.activity.parcel.getCreated_at());
						((MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.arrivalDate)).setText(this.parcelContext.activity.dateText);
						((MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.time_send)).setText(this.parcelContext.activity.timeText);
					} else {
						if (this.parcelContext.activity.parcel == null) {
							Intrinsics.throwNpe();
						}

						if (Intrinsics.areEqual(this.parcelContext.activity.parcel.getStatus(), "arrived_to_destination_branch")) {
							((MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.status_title_text)).setText(this.parcelContext.activity.parcel.getTracking_code());
							this.parcelContext.activity.splitDateTime(this.parcelContext.activity.parcel.getCreated_at());
							((MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.arrivalDate)).setText(this.parcelContext.activity.dateText);
							((MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.time_send)).setText(this.parcelContext.activity.timeText);
						} else {
							if (this.parcelContext.activity.parcel == null) {
								Intrinsics.throwNpe();
							}

							// A status outside the five, such as cancelled, leaves arrivalDate and
							// time_send showing whatever they held before.
							if (Intrinsics.areEqual(this.parcelContext.activity.parcel.getStatus(), "accept_from_origin_branch")) {
								((MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.status_title_text)).setText(this.parcelContext.activity.parcel.getTracking_code());
								this.parcelContext.activity.splitDateTime(this.parcelContext.activity.parcel.getCreated_at());
								((MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.arrivalDate)).setText(this.parcelContext.activity.dateText);
								((MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.time_send)).setText(this.parcelContext.activity.timeText);
							}
						}
					}
				}
			}

			// The title is written again after the status chain, so it shows the tracking code for
			// every status, matched or not.
			MMTextView textView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.status_title_text);
			Intrinsics.checkExpressionValueIsNotNull(textView, "status_title_text");
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			textView.setText(this.parcelContext.activity.parcel.getTracking_code());
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			String type = this.parcelContext.activity.parcel.getItem_type();
			// A null item type throws NullPointerException at hashCode. A case whose value matches
			// the hash is confirmed with equals; when equals fails, the break is skipped and
			// control falls into the next case and then default.
			switch (type.hashCode()) {
				case -1106172890:
					if (type.equals("letter")) {
						textView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.item_Type);
						Intrinsics.checkExpressionValueIsNotNull(textView, "item_Type");
						textView.setText("\u1001\u103b\u1031\u102c\u1005\u102c");
						break;
					}
				case -995426295:
					if (type.equals("parcel")) {
						textView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.item_Type);
						Intrinsics.checkExpressionValueIsNotNull(textView, "item_Type");
						textView.setText("\u1001\u103b\u1031\u102c\u1011\u102f\u1015\u103a");
						break;
					}
				// Any item type other than letter or parcel is shown exactly as received.
				default:
					textView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.item_Type);
					Intrinsics.checkExpressionValueIsNotNull(textView, "item_Type");
					if (this.parcelContext.activity.parcel == null) {
						Intrinsics.throwNpe();
					}

					textView.setText(this.parcelContext.activity.parcel.getItem_type());
			}

			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			type = this.parcelContext.activity.parcel.getService_type();
			// A switch on a null String throws NullPointerException, so a missing service type
			// stops the fill here; express, register, vpl and vpp get fixed labels and anything
			// else is shown as received.
			switch (type) {
				case "express":
					textView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.service_Type);
					Intrinsics.checkExpressionValueIsNotNull(textView, "service_Type");
					textView.setText("\u1021\u1019\u103c\u1014\u103a\u1001\u103b\u1031\u102c");
					break;
				case "register":
					textView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.service_Type);
					Intrinsics.checkExpressionValueIsNotNull(textView, "service_Type");
					textView.setText("\u1019\u103e\u1010\u103a\u1015\u102f\u1036\u1010\u1004\u103a\u1001\u103b\u1031\u102c");
					break;
				case "vpl":
					textView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.service_Type);
					Intrinsics.checkExpressionValueIsNotNull(textView, "service_Type");
					textView.setText("\u1010\u1014\u103a\u1016\u102d\u102f\u1038\u1015\u1031\u1038\u101b\u103d\u1031\u1038\u1001\u103b\u1031\u102c\u1005\u102c");
					break;
				case "vpp":
					textView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.service_Type);
					Intrinsics.checkExpressionValueIsNotNull(textView, "service_Type");
					textView.setText("\u1010\u1014\u103a\u1016\u102d\u102f\u1038\u1015\u1031\u1038\u101b\u103d\u1031\u1038\u1001\u103b\u1031\u102c\u1011\u102f\u1015\u103a");
					break;
				default:
					textView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.service_Type);
					Intrinsics.checkExpressionValueIsNotNull(textView, "service_Type");
					if (this.parcelContext.activity.parcel == null) {
						Intrinsics.throwNpe();
					}

					textView.setText(this.parcelContext.activity.parcel.getService_type());
					break;
			}

			MMTextView detailView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.sourceName);
			Intrinsics.checkExpressionValueIsNotNull(detailView, "sourceName");
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			detailView.setText(this.parcelContext.activity.parcel.getSource_name());
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			Iterable phones = this.parcelContext.activity.parcel.getSource_phone();
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			// A null list sets parcelNumber to an empty string, but an empty non-null list runs
			// the loop zero times and keeps the number from an earlier fill; for a list of a then
			// b, the view shows b.
			if (this.parcelContext.activity.parcel.getSource_phone() != null) {
				if (phones == null) {
					Intrinsics.throwNpe();
				}

				Iterator sourcePhoneIterator = phones.iterator();

				// keeps the last phone number of the list
				while (sourcePhoneIterator.hasNext()) {
					// Each element is cast to String, so a non-String element throws
					// ClassCastException.
					this.parcelContext.activity.parcelNumber = (String) sourcePhoneIterator.next();
				}
			} else {
				this.parcelContext.activity.parcelNumber = "";
			}

			detailView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.sourcePhone);
			Intrinsics.checkExpressionValueIsNotNull(detailView, "sourcePhone");
			detailView.setText(this.parcelContext.activity.parcelNumber);
			detailView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.sourceAddress);
			Intrinsics.checkExpressionValueIsNotNull(detailView, "sourceAddress");
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			detailView.setText(this.parcelContext.activity.parcel.getSource_address());
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			this.parcelContext.activity.parcel.getSource_no();
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			this.parcelContext.activity.parcel.getSource_quarter();
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			this.parcelContext.activity.parcel.getSource_street();
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			// The getName_mm calls dereference the township, town and region objects, so a null
			// one throws NullPointerException and leaves every destination view below unfilled.
			this.parcelContext.activity.parcel.getSource_township().getName_mm();
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			this.parcelContext.activity.parcel.getSource_town().getName_mm();
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			this.parcelContext.activity.parcel.getSource_region().getName_mm();
			detailView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.destName);
			Intrinsics.checkExpressionValueIsNotNull(detailView, "destName");
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			detailView.setText(this.parcelContext.activity.parcel.getDestination_name());
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			// The receiver phone is kept in activity.parcelStatus under the same rules as the
			// sender phone: last element wins, a null list gives an empty string and an empty list
			// keeps the old value.
			phones = this.parcelContext.activity.parcel.getDestination_phone();
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			if (this.parcelContext.activity.parcel.getDestination_phone() != null) {
				if (phones == null) {
					Intrinsics.throwNpe();
				}

				Iterator destinationPhoneIterator = phones.iterator();

				// keeps the last phone number of the list
				while (destinationPhoneIterator.hasNext()) {
					this.parcelContext.activity.parcelStatus = (String) destinationPhoneIterator.next();
				}
			} else {
				this.parcelContext.activity.parcelStatus = "";
			}

			detailView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.destPhone);
			Intrinsics.checkExpressionValueIsNotNull(detailView, "destPhone");
			detailView.setText(this.parcelContext.activity.parcelStatus);
			detailView = (MMTextView) this.parcelContext.activity.findCachedViewById(ViewIds.destAddress);
			Intrinsics.checkExpressionValueIsNotNull(detailView, "destAddress");
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			detailView.setText(this.parcelContext.activity.parcel.getDestination_address());
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			this.parcelContext.activity.parcel.getDestination_no();
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			this.parcelContext.activity.parcel.getDestination_quarter();
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			this.parcelContext.activity.parcel.getDestination_street();
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			// A null destination township, town or region throws here, after all the views have
			// been filled.
			this.parcelContext.activity.parcel.getDestination_township().getName_mm();
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			this.parcelContext.activity.parcel.getDestination_town().getName_mm();
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			this.parcelContext.activity.parcel.getDestination_region().getName_mm();
			if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			}

			// The rating type is logged under a tag naming it; a null or unknown rating type logs
			// nothing.
			if (Intrinsics.areEqual(this.parcelContext.activity.parcel.getRating_type(), "flat_rate")) {
				Log.d("Flat Rate", this.parcelContext.activity.parcel.getRating_type());
				if (this.parcelContext.activity.parcel == null) {
					Intrinsics.throwNpe();
				}

				this.parcelContext.activity.parcel.getFlat();
			} else if (this.parcelContext.activity.parcel == null) {
				Intrinsics.throwNpe();
			} else if (Intrinsics.areEqual(this.parcelContext.activity.parcel.getRating_type(), "weight_rate")) {
				Log.d("Weight Rate", this.parcelContext.activity.parcel.getRating_type());
				if (this.parcelContext.activity.parcel == null) {
					Intrinsics.throwNpe();
				}

				String.valueOf(this.parcelContext.activity.parcel.getWeight());
			}
		} else {
			((ProgressBar) this.parcelContext.activity.findCachedViewById(ViewIds.loading_indicator)).setVisibility(View.GONE);
			// Unlike the success path, nothing here touches activity.parcel, so the previous
			// parcel and every filled view stay as they were.
			AppHelpers.alert(this.parcelContext.activity, "", rawResponse.message(), null, 4).show();
		}

	}

	public ParcelTrackingHandler(PendingParcelLoader context) {
		this.parcelContext = context;
	}
}
