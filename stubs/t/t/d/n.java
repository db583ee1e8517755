// Stand-in for androidx DiffUtil (written t.t.d.n by the app); only its Callback n.b is used:
// a = areContentsTheSame, b = areItemsTheSame, c = getNewListSize, d = getOldListSize.
package t.t.d;

public class n {
    public abstract static class b {
        public abstract boolean a(int oldItemPosition, int newItemPosition);

        public abstract boolean b(int oldItemPosition, int newItemPosition);

        public abstract int c();

        public abstract int d();
    }
}
