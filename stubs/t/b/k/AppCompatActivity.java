// Stand-in for androidx AppCompatActivity (written t.b.k.AppCompatActivity by the app); see
// androidx.appcompat.app.AppCompatActivity.
package t.b.k;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
