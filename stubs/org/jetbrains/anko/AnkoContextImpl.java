// Stand-in for Anko's org.jetbrains.anko.AnkoContextImpl: keeps the view added to it, and sets it as
// the content of its context when that is an Activity and setContentView is true.
package org.jetbrains.anko;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AnkoContextImpl<T> implements AnkoContext {
    private final Context ctx;
    private final boolean setContentView;
    private View view;

    public AnkoContextImpl(Context ctx, T owner, boolean setContentView) {
        this.ctx = ctx;
        this.setContentView = setContentView;
    }

    @Override
    public Context getCtx() {
        return ctx;
    }

    public View getView() {
        return view;
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        // A second view replaces the first, where Anko throws; Anko also unwraps a ContextWrapper
        // and throws for a context that is not an Activity.
        this.view = view;
        if (setContentView && ctx instanceof Activity) {
            ((Activity) ctx).setContentView(view);
        }
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeView(View view) {
        throw new UnsupportedOperationException();
    }
}
