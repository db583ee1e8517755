/*
 * Fills the sender and parcel detail views from a label-detail response, using the activity of the
 * owning MailBoxFetcher. On HTTP 200 it writes sender name, first phone, address, included
 * products, quantity, weight with a " kg" suffix, send date and service type into the activity's
 * cached views. Any other status shows an alert about the server connection and leaves the fields
 * unchanged. A null sender or phone list makes Intrinsics.throwNpe throw a NullPointerException
 * before the matching field is set.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.widget.TextView;

import java.util.List;

import app.resources.ViewIds;
import app.model.PoLabelDetail;
import app.model.Sender;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import cybelor.com.myanmarpost.widgets.MMTextView;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class SenderDetailsHandler<T> implements Consumer {
  public final MailBoxFetcher owner;

  public SenderDetailsHandler(MailBoxFetcher owner) {
    this.owner = owner;
  }

  @Override
  public void accept(Object o) {
    Response event = (Response) o;
    if (event.raw().code() == 200) {
      MMTextView sender = (MMTextView)owner.activity.findCachedViewById(ViewIds.sender);
      Intrinsics.checkExpressionValueIsNotNull(sender, "sender");
      Sender senderInfo = ((PoLabelDetail) event.body()).getSender();
      // The sender is read again from the body and null-checked before each of its three uses, so
      // each step fails the same way on a missing sender.
      if (senderInfo == null) {
        Intrinsics.throwNpe();
      }
      sender.setText(senderInfo.getName());
      MMTextView sender_phone = (MMTextView)owner.activity.findCachedViewById(ViewIds.sender_phone);
      Intrinsics.checkExpressionValueIsNotNull(sender_phone, "sender_phone");
      senderInfo = ((PoLabelDetail) event.body()).getSender();
      if (senderInfo == null) {
        Intrinsics.throwNpe();
      }

      List<String> phones = senderInfo.getPhones();
      if (phones == null) {
        Intrinsics.throwNpe();
      }

      // Only the first phone is shown, so the list needs at least one entry or get(0) throws
      // IndexOutOfBoundsException.
      sender_phone.setText(phones.get(0));
      MMTextView sender_address = (MMTextView)owner.activity.findCachedViewById(ViewIds.sender_address);
      Intrinsics.checkExpressionValueIsNotNull(sender_address, "sender_address");
      senderInfo = ((PoLabelDetail) event.body()).getSender();
      if (senderInfo == null) {
        Intrinsics.throwNpe();
      }

      sender_address.setText(senderInfo.getAddress());
      TextView products_name = (MMTextView)owner.activity.findCachedViewById(ViewIds.products_name);
      Intrinsics.checkExpressionValueIsNotNull(products_name, "products_name");
      products_name.setText(((PoLabelDetail) event.body()).getIncludeProducts());
      TextView product_count = (MMTextView)owner.activity.findCachedViewById(ViewIds.product_count);
      Intrinsics.checkExpressionValueIsNotNull(product_count, "product_count");
      // The quantity is turned into text first; passing a bare int to setText would be taken as a
      // string resource id.
      product_count.setText(String.valueOf(((PoLabelDetail) event.body()).getQuantity()));
      MMTextView product_weight = (MMTextView)owner.activity.findCachedViewById(ViewIds.product_weight);
      // Example: a weight whose string form is 2.5 shows as "2.5 kg".
      StringBuilder weight_text = AppUtils.newEmptyBuilder(product_weight, "product_weight").append(String.valueOf(((PoLabelDetail) event.body()).getWeight())).append(" kg");
      product_weight.setText(weight_text.toString());
      TextView product_send_date = (MMTextView)owner.activity.findCachedViewById(ViewIds.product_send_Date);
      Intrinsics.checkExpressionValueIsNotNull(product_send_date, "product_send_Date");
      product_send_date.setText(((PoLabelDetail) event.body()).getDateTime());
      TextView product_service_type = (MMTextView)owner.activity.findCachedViewById(ViewIds.product_service_type);
      Intrinsics.checkExpressionValueIsNotNull(product_service_type, "product_service_type");
      product_service_type.setText(((PoLabelDetail) event.body()).getServiceType());
    } else {
      // Only 200 counts as success, so other 2xx statuses also show this alert.
      AppHelpers.alert(owner.activity,
          "",
          "Cannot connect to Server",
          null,
          4).show();
    }
  }
}
