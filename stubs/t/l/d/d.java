// Stand-in for androidx FragmentActivity as the app writes it (t.l.d.d); the work is in
// androidx.fragment.app.FragmentActivity.
package t.l.d;

public class d extends androidx.fragment.app.FragmentActivity {
}
