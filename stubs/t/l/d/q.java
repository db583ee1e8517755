// Stand-in for androidx FragmentManager (written t.l.d.q by the app), over the framework's
// android.app.FragmentManager, which it holds in `manager`.
package t.l.d;

import android.app.FragmentManager;

import androidx.fragment.app.Fragment;

public class q {
    public final FragmentManager manager;

    public q(FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment findFragmentById(int id) {
        android.app.Fragment found = manager.findFragmentById(id);
        return found instanceof Fragment.Host ? ((Fragment.Host) found).owner : null;
    }

    public Fragment G(int id) {
        return findFragmentById(id);
    }
}
