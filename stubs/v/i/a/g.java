// Stand-in for the image slider's adapter (com.smarteist.autoimageslider.SliderViewAdapter, written
// v.i.a.g by the app; c() is getCount, i() notifyDataSetChanged): makes and fills the view holder of
// each page of a SliderView.
package v.i.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class g<VH extends g.b> {
    /** ViewHolder: holds the view of one page */
    public abstract static class b {
        public final View itemView;

        public b(View itemView) {
            this.itemView = itemView;
        }
    }

    private final DataSetObservable observers = new DataSetObservable();

    /** getCount() */
    public abstract int c();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** notifyDataSetChanged() */
    public void i() {
        observers.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.unregisterObserver(observer);
    }
}
