// Stand-in for androidx AppCompatActivity (written t.b.k.j by the app); see
// androidx.appcompat.app.AppCompatActivity.
package t.b.k;

public class j extends androidx.appcompat.app.AppCompatActivity {
}
