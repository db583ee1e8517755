// Stand-in for androidx lifecycle ViewModel (written t.o.y_2 by the app): a() = onCleared, called
// when its store drops it.
package t.o;

public abstract class y_2 {
    public void a() {
    }
}
