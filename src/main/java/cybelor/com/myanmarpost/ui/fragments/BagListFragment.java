/*
 * Shows the bag list screen and opens the bag detail activity when the large bag view is tapped.
 * onCreateView inflates the layout. onViewCreated then finds the large bag view through the id
 * cache in cachedViews and attaches the click listener. onDestroyView empties that cache, so a
 * recreated view does not get views from the old hierarchy.
 */
package cybelor.com.myanmarpost.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import app.resources.ViewIds;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.ui.activities.ProductDetailBagActivity;

public final class BagListFragment extends Fragment {
  /**
   * Maps view ids to views found under mView; it is created on the first lookup and emptied in
   * onDestroyView.
   */
  public HashMap cachedViews;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    @Nullable Bundle arguments = this.mArguments;
    if(!(arguments != null)) {
      return;
    } else {
      arguments.getString("param2");
    }
  }

  @Override
  @NonNull
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    
    View view = inflater.inflate(R.layout.fragment_bag_list, container, false);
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
    View largeBagView = null;
    int largeBagId = ViewIds.large_bag;
    if(cachedViews == null) {
      cachedViews = new HashMap();
    }
    View cached = (View)cachedViews.get(largeBagId);
    if(cached == null) {
      // mView holds the root returned by onCreateView and is already set when onViewCreated runs,
      // so the lookup searches the new layout.
      View root = mView;
      if(root != null) {
        largeBagView = root.findViewById(largeBagId);
        cachedViews.put(largeBagId, largeBagView);
      }
    } else {
      largeBagView = cached;
    }

    // The cast requires the large_bag id in fragment_bag_list to name a LinearLayout.
    LinearLayout largeBag = (LinearLayout)largeBagView;
    largeBag.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // The intent carries no extras, so the detail activity gets no bag data from this screen.
        Intent intent = new Intent(BagListFragment.this.getContext(), ProductDetailBagActivity.class);
        BagListFragment.this.startActivity(intent);
      }
    });
  }

  public BagListFragment() {
  }
}
