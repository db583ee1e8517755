/*
 * A two-argument Kotlin function that binds one EnvelopeData into a list row. It sets the tracking
 * code, amount, date and time, has Picasso load the photo into the envelope image, and installs an
 * EnvelopeWatchClickListener that carries the envelope id. Text views are found by ViewIds and
 * cast to MMTextView, so the row layout must use that widget for those ids.
 */
package app.listing.actions;

import app.util.AppHelpers;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.model.EnvelopeData;
import app.resources.ViewIds;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import cybelor.com.myanmarpost.ui.fragments.SmartEnvelopeWatchListFragment;
import cybelor.com.myanmarpost.widgets.MMTextView;

/**
 * Fills an envelope list item of SmartEnvelopeWatchListFragment and opens the envelope on click.
 */
public final class EnvelopeItemBinder extends Lambda<Unit> implements Function2<View, EnvelopeData, Unit> {
   public final SmartEnvelopeWatchListFragment fragment;

   @Override
   public Unit invoke(View itemView, EnvelopeData envelope) {
      TextView trackingCodeView = (MMTextView)itemView.findViewById(ViewIds.tracking_code_envelope);
      trackingCodeView.setText(envelope.getTrackingCode());
      String amount = envelope.getAmount();
      // An envelope without an amount throws NullPointerException, and that row is not
      // filled.
      if (amount == null) {
         throw new NullPointerException();
      }
      // An amount of exactly "0" leaves the name view unset. Any other amount is shown as
      // myanmarDigits's result followed by a fixed suffix.
      if (!Intrinsics.areEqual(amount, "0")) {
         MMTextView nameView = (MMTextView)itemView.findViewById(ViewIds.name);
         StringBuilder builder = new StringBuilder();
         // The amount is read a second time instead of reusing amount, so this second null check
         // guards that second read.
         String amountValue = envelope.getAmount();
         if (amountValue == null) {
            throw new NullPointerException();
         }
         // For example, an amount of "250" shows myanmarDigits("250") followed by a space and the
         // suffix.
         nameView.setText(builder.append(AppHelpers.myanmarDigits(amountValue)).append(" \u1000\u103b\u1015\u103a").toString());
      }

      TextView dateView = (MMTextView)itemView.findViewById(ViewIds.date);
      // The date and time strings are set as the envelope gives them, with no formatting here.
      dateView.setText(envelope.getCreatedDate());
      TextView timeView = (MMTextView)itemView.findViewById(ViewIds.time);
      timeView.setText(envelope.getCreatedTime());
      Log.e("Photo", envelope.getPhoto());
      Picasso picasso = Picasso.with(itemView.getContext());
      String photo = envelope.getPhoto();
     RequestCreator request;
     // A null photo is passed to Picasso as a null Uri. No URL is loaded for it.
     if (photo == null){
        request = picasso.load((Uri)null);
     }else {
        // A photo that is empty or only whitespace throws IllegalArgumentException instead
        // of being parsed.
        if (photo.trim().length() == 0){
           throw new IllegalArgumentException("Path must not be empty.");
        }
        request = picasso.load(Uri.parse(photo));
     }

      // The callback is null, so a failed image load is not reported to this code.
      request.into((ImageView)itemView.findViewById(ViewIds.smart_envelope_image), null);
      // The id is held in a ref so the click listener built below can carry it.
      Ref.ObjectRef envelopeId = new Ref.ObjectRef();
      envelopeId.element = envelope.getId();
      // Each bind sets a new listener, which replaces the one left on a recycled row by its
      // earlier envelope.
      itemView.setOnClickListener(new EnvelopeWatchClickListener(this, itemView, envelopeId));
      return Unit.INSTANCE;
   }

   public EnvelopeItemBinder(SmartEnvelopeWatchListFragment fragment) {
      // super(2) gives the Lambda an arity of two, matching Function2.
      super(2);
      this.fragment = fragment;
   }
}
