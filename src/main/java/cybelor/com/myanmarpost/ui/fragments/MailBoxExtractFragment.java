/*
 * Shows the taken-out mail box screen and colours its tracking code text with the extract colour.
 * onViewCreated finds the tracking code view once through cachedViews. onDestroyView empties that
 * cache, so a recreated view is searched again rather than served an old view.
 */
package cybelor.com.myanmarpost.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import app.resources.ViewIds;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMTextView;

public final class MailBoxExtractFragment extends Fragment {
  /**
   * Id-to-view cache, created on the first lookup.
   */
  public HashMap cachedViews;


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    @Nullable Bundle arguments = this.mArguments;
  }

  @Override
  @NonNull
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    

    View view = inflater.inflate(R.layout.fragment_mail_box_extract, container, false);
    return view;
  }

  @Override
  public void onDestroyView() {
    mCalled = true;
    if(cachedViews != null) {
      cachedViews.clear();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Looks the view up once from the root view and caches it by id.
    View trackingCodeView = null;
    int trackingCodeId = ViewIds.mail_tracking_code;
    if(cachedViews == null) {
      cachedViews = new HashMap();
    }
    View cached = (View)cachedViews.get(trackingCodeId);
    if(cached == null) {
      View root = mView;
      if(root != null) {
        trackingCodeView = root.findViewById(trackingCodeId);
        cachedViews.put(trackingCodeId, trackingCodeView);
      }
    } else {
      trackingCodeView = cached;
    }

    // The cast requires mail_tracking_code in this layout to be an MMTextView; the same
    // extract_color marks "take-out" rows in MailBoxToArriveFragment.
    MMTextView trackingCode = (MMTextView)trackingCodeView;
    Resources resources = this.getResources();

    trackingCode.setTextColor(resources.getColor(R.color.extract_color));
  }
}
