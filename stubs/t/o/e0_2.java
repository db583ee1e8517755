// Stand-in for androidx lifecycle ViewModelStore (written t.o.e0_2 by the app): the ViewModels of
// one activity by key, in the field a.
package t.o;

import java.util.HashMap;

public class e0_2 {
    public final HashMap<String, y_2> a = new HashMap<>();
}
