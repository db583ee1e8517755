// Stand-in for androidx FragmentActivity, over the framework's android.app.Activity and its
// FragmentManager: getSupportFragmentManager wraps the framework manager, fragment tags in the
// activity's layouts become Fragments, and the activity keeps the ViewModelStore and the default
// ViewModel factory of its ComponentActivity base.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import t.o.a0_2;
import t.o.e0_2;
import t.o.y_2;

public class FragmentActivity extends Activity {
    /** Makes a ViewModel through the public no-argument constructor of its class. */
    private static final a0_2 VIEW_MODEL_FACTORY = new a0_2() {
        @Override
        public <T extends y_2> T a(Class<T> modelClass) {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    };
    private final e0_2 viewModelStore = new e0_2();

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    public e0_2 getViewModelStore() {
        return viewModelStore;
    }

    public a0_2 getDefaultViewModelProviderFactory() {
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
            for (y_2 viewModel : viewModelStore.a.values()) {
                viewModel.a();
            }
            viewModelStore.a.clear();
        }
    }
}
