// Stand-in for androidx FragmentManager, over the framework's android.app.FragmentManager, which
// it holds in `manager`.
package androidx.fragment.app;

public class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment findFragmentById(int id) {
        android.app.Fragment found = manager.findFragmentById(id);
        return found instanceof Fragment.Host ? ((Fragment.Host) found).owner : null;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }
}
