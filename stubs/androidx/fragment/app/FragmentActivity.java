// Stand-in for androidx FragmentActivity, over the framework's android.app.Activity and its
// FragmentManager: getSupportFragmentManager wraps the framework manager, fragment tags in the
// activity's layouts become Fragments, and the activity keeps the ViewModelStore and the default
// ViewModel factory of its ComponentActivity base.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class FragmentActivity extends Activity {
    /** Makes a ViewModel through the public no-argument constructor of its class. */
    private static final ViewModelProvider.Factory VIEW_MODEL_FACTORY = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                // Only a no-argument constructor is tried; the androidx default factory also
                // builds AndroidViewModel subclasses from their Application constructor.
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    };
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public FragmentManager getSupportFragmentManager() {
        // Each call makes a new wrapper, whereas androidx returns the same manager.
        return new FragmentManager(getFragmentManager());
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return VIEW_MODEL_FACTORY;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if ("fragment".equals(name)) {
            return Fragment.inflateTag(getFragmentManager(), context, attrs);
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    /** The ViewModels are cleared when the activity goes for good. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            for (ViewModel viewModel : viewModelStore.mMap.values()) {
                viewModel.onCleared();
            }
            viewModelStore.mMap.clear();
        }
    }
}
