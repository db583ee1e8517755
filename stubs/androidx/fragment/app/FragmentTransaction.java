// Stand-in for androidx FragmentTransaction, over the framework's
// android.app.FragmentTransaction.
package androidx.fragment.app;

/**
 * Hands replace and commit to the framework transaction.
 */
public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment.host());
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
