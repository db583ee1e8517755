// Stand-in for androidx lifecycle ViewModelStore: the ViewModels of one activity by key, in the
// field mMap.
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    public final HashMap<String, ViewModel> mMap = new HashMap<>();
}
