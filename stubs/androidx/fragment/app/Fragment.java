// Stand-in for androidx Fragment, over the framework's android.app.Fragment: each Fragment is
// hosted by a framework fragment (Host) that the framework's FragmentManager drives, and that hands
// every lifecycle call on.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Fragment {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    public boolean mCalled;
    public View mView;
    public Bundle mArguments;
    private Host host;

    public Fragment() {
    }

    /** The framework fragment that stands for this one in a framework FragmentManager. */
    public final Host host() {
        if (host == null) {
            host = new Host();
            host.owner = this;
        }
        return host;
    }

    public void onAttach(Context context) { mCalled = true; }
    public void onCreate(Bundle savedInstanceState) { mCalled = true; }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void onViewCreated(View view, Bundle savedInstanceState) {}
    public void onResume() { mCalled = true; }
    public void onDestroyView() { mCalled = true; }
    public void onDestroy() { mCalled = true; }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}

    public final void setArguments(Bundle args) { mArguments = args; }
    public final Bundle getArguments() { return mArguments; }
    public final View getView() { return mView; }
    public final Context getContext() { return host == null ? null : host.getContext(); }
    public final FragmentActivity getActivity() { return host == null ? null : (FragmentActivity) host.getActivity(); }
    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }
    public final Resources getResources() { return requireActivity().getResources(); }
    public final String getString(int resId) { return getResources().getString(resId); }
    /**
     * Each call wraps the child manager in a new object, whereas androidx returns the same child
     * manager every time.
     */
    public final FragmentManager getChildFragmentManager() { return new FragmentManager(host().getChildFragmentManager()); }
    public void startActivity(Intent intent) { host().startActivity(intent); }
    public void startActivityForResult(Intent intent, int requestCode) { host().startActivityForResult(intent, requestCode); }
    public final void requestPermissions(String[] permissions, int requestCode) { host().requestPermissions(permissions, requestCode); }

    /**
     * A layout's fragment tag: the class it names is added to the given manager under the tag's
     * id, and a frame with that id is put in its place, into which the manager puts the view.
     */
    static View inflateTag(android.app.FragmentManager manager, Context context, AttributeSet attrs) {
        String name = attrs.getAttributeValue(ANDROID, "name");
        if (name == null) {
            name = attrs.getAttributeValue(null, "class");
        }
        int id = attrs.getAttributeResourceValue(ANDROID, "id", View.NO_ID);
        if (manager.findFragmentById(id) == null) {
            Fragment fragment;
            try {
                fragment = (Fragment) Class.forName(name, true, Fragment.class.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new InflateException("Cannot instantiate fragment " + name, e);
            }
            manager.beginTransaction().add(id, fragment.host(), attrs.getAttributeValue(ANDROID, "tag")).commitNowAllowingStateLoss();
        }
        // androidx returns the fragment's own view carrying the tag's id; here an empty frame
        // carries the id, so the fragment's view is not itself the tag's view.
        FrameLayout frame = new FrameLayout(context);
        frame.setId(id);
        return frame;
    }

    /** The framework fragment that hosts a Fragment and hands its lifecycle on. */
    public static final class Host extends android.app.Fragment {
        public Fragment owner;

        private void called(String method) {
            if (!owner.mCalled) {
                // Throws IllegalStateException here, where androidx throws
                // SuperNotCalledException.
                throw new IllegalStateException("Fragment " + owner + " did not call through to super." + method + "()");
            }
            owner.mCalled = false;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            owner.onAttach(context);
            called("onAttach");
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            owner.onCreate(savedInstanceState);
            called("onCreate");
        }

        /** Fragment tags in this fragment's layouts go to its child manager. */
        @Override
        public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState).cloneInContext(getActivity());
            inflater.setFactory2(new LayoutInflater.Factory2() {
                @Override
                public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                    return "fragment".equals(name) ? inflateTag(getChildFragmentManager(), context, attrs) : null;
                }

                @Override
                public View onCreateView(String name, Context context, AttributeSet attrs) {
                    return null;
                }
            });
            return inflater;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            owner.mView = owner.onCreateView(inflater, container, savedInstanceState);
            return owner.mView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            owner.onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onResume() {
            super.onResume();
            owner.onResume();
            called("onResume");
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            owner.onDestroyView();
            called("onDestroyView");
            owner.mView = null;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            owner.onDestroy();
            called("onDestroy");
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            owner.onActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            owner.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
