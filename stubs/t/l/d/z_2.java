// Stand-in for androidx FragmentTransaction (written t.l.d.z_2 by the app), over the framework's
// android.app.FragmentTransaction: i(int, Fragment) = replace, d() = commit.
package t.l.d;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public abstract class z_2 {
    private final FragmentTransaction transaction;

    z_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public z_2 i(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment.host());
        return this;
    }

    public int d() {
        return transaction.commit();
    }
}
