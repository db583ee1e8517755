// Stand-in for androidx AppCompatActivity: the app's activity base, a FragmentActivity over the
// framework's Activity.
package androidx.appcompat.app;

/**
 * No AppCompat delegate or support action bar, unlike androidx.
 */
public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
}
