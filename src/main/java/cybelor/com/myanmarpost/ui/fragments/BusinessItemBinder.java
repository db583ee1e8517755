/*
 * Binds one BusinessCategory to a list row: name, address and website go straight into their text
 * views, and the phone list is joined into one line. One shared INSTANCE is handed to
 * AppHelpers.bindList as the row callback, and the binder keeps no state of its own.
 */
package cybelor.com.myanmarpost.ui.fragments;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.resources.ViewIds;
import app.model.BusinessCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import cybelor.com.myanmarpost.widgets.MMTextView;

// Fills a business list item with the business's details.
public final class BusinessItemBinder extends Lambda<Unit> implements Function2<View, BusinessCategory, Unit> {
   /**
    * The binder has no fields, so this one instance can serve every row of every list.
    */
   public static final BusinessItemBinder INSTANCE = new BusinessItemBinder();

   @Override
   public Unit invoke(View itemView, BusinessCategory business)
   {
       TextView nameView = (MMTextView) itemView.findViewById(ViewIds.business_name);
       nameView.setText(business.getName());
       TextView addressView = (MMTextView) itemView.findViewById(ViewIds.business_address);
       addressView.setText(business.getAddress());
       TextView webSiteView = (MMTextView) itemView.findViewById(ViewIds.business_web_site);
       webSiteView.setText(business.getWebsite());
       List<String> phones = business.getPhones();
       if (phones == null) {
           throw new NullPointerException();
       }
       // For phones ["123", "456"] the row shows "123, 456"; an empty list gives an empty line.
       String phoneText = TextUtils.join(", ", phones);
       Log.e("PhoneBusi", phoneText);
       TextView phoneView = (MMTextView)itemView.findViewById(ViewIds.business_phone);
       phoneView.setText(phoneText);

       return Unit.INSTANCE;
   }

   public BusinessItemBinder() {
       // Arity 2 matches invoke's two arguments, the row view and the business.
       super(2);
   }
}
