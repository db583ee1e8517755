// Stand-in for androidx DiffUtil; only its Callback is used.
package androidx.recyclerview.widget;

public class DiffUtil {
    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
    }
}
