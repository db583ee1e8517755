// Stand-in for androidx AppCompatActivity (also written t.b.k.j and t.b.k.AppCompatActivity by
// the app): the app's activity base, a FragmentActivity over the framework's Activity.
package androidx.appcompat.app;

public class AppCompatActivity extends t.l.d.d {
}
