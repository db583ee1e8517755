// Stand-in for androidx BackStackRecord (written t.l.d.a by the app): a transaction begun on the
// given FragmentManager.
package t.l.d;

public final class a extends z_2 {
    public a(q fragmentManager) {
        super(fragmentManager.manager.beginTransaction());
    }
}
