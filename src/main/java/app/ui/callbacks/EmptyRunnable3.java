/*
 * An RxJava Action with an empty run, exposed as one shared INSTANCE.
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;

public final class EmptyRunnable3 implements Action {
    public static final EmptyRunnable3 INSTANCE = new EmptyRunnable3();

    @Override
    public final void run() {
    }
}
