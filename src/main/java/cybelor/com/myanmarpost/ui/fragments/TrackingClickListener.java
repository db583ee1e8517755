/*
 * Click handler that TrackingFragment attaches with a fixed index: 0 on the search view and 1 on
 * the floating button. Index 1 starts the barcode scanner. Index 0 expands or collapses the search
 * view according to the fragment's searchExpanded flag and then flips the flag, so successive
 * clicks alternate. Any other index throws.
 */
package cybelor.com.myanmarpost.ui.fragments;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.resources.ViewIds;

public final class TrackingClickListener
  implements View.OnClickListener
{
  public final int index;
  public final Object target;
  
  public TrackingClickListener(int index, Object target)
  {
    this.index = index;
    this.target = target;
  }
  
  @Override
  public final void onClick(View view)
  {
    switch (this.index)
    {
    default: 
      throw null;
    case 1: 
      TrackingFragment.launchScanner((TrackingFragment)this.target);
      return;
    case 0: 
      break;
    }
    if (((TrackingFragment)this.target).searchExpanded) {
      ((SearchView)((TrackingFragment)this.target).findCachedViewById(ViewIds.code_search)).onActionViewExpanded();
    } else {
      ((SearchView)((TrackingFragment)this.target).findCachedViewById(ViewIds.code_search)).onActionViewCollapsed();
    }
    TrackingFragment fragment = (TrackingFragment)this.target;
    fragment.searchExpanded = (fragment.searchExpanded ^ true);
  }
}
