/*
 * Scroll listener for paged lists that asks the subclass for more rows when the end of the list
 * shows.
 */
package app.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

   public LinearLayoutManager layoutManager;

   public EndlessScrollListener(LinearLayoutManager layoutManager) {
      if (layoutManager != null) {
         this.layoutManager = layoutManager;
      } else {
         Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
         throw null;
      }
   }

   @Override public void onScrolled(RecyclerView recyclerView, int i, int i2) {
      int visibleItemCount = this.layoutManager.getChildCount();
      int totalItemCount = this.layoutManager.getItemCount();
      int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
      // Example: 10 items, with the first visible at 6 and 4 visible, gives 10 >= 10, so loadMore
      // runs. A first position of -1 means nothing is laid out. This runs on every scroll event,
      // so isLoading must report true once loading starts.
      if (!isLoading() && !isLastPage() && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
         loadMore();
      }
   }

   public abstract boolean isLastPage();

   public abstract boolean isLoading();

   public abstract void loadMore();
}
