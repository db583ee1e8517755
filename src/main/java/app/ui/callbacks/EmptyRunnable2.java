/*
 * RxJava Action that does nothing when run, shared as one stateless INSTANCE.
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;
public final class EmptyRunnable2 implements Action {
    public static final EmptyRunnable2 INSTANCE = new EmptyRunnable2();

    @Override
    public final void run() {
    }
}
