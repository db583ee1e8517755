/*
 * Inflates the sent mail box layout and, once the view exists, colours the tracking code text with
 * the sent colour. The tracking code view is found under the root view and cached by id in
 * viewCache. onDestroyView clears the cache, so the next view is looked up afresh.
 */
package cybelor.com.myanmarpost.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import app.resources.ViewIds;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMTextView;

public final class SentMailBoxFragment extends Fragment {
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_sent_mail_box, container, false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if (cache != null) {
         // Views from the destroyed layout must not be served to the next one.
         cache.clear();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      View trackingCodeView = null;
      int trackingCodeId = ViewIds.mail_tracking_code;
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }
      // Cached lookup of the tracking code view.
      View cachedView = (View)this.viewCache.get(trackingCodeId);
      if (cachedView == null) {
         View root = this.getView();
         // With no root view, trackingCodeView stays null and nothing is cached.
         if (root != null) {
            trackingCodeView = root.findViewById(trackingCodeId);
            this.viewCache.put(trackingCodeId, trackingCodeView);
         }
      } else {
         trackingCodeView = cachedView;
      }
      ((MMTextView)trackingCodeView).setTextColor(getResources().getColor(R.color.sent_color));
   }
}
