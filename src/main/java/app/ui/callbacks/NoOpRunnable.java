/*
 * Shared RxJava Action, kept in INSTANCE, whose run method does nothing.
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;

public final class NoOpRunnable implements Action {
    public static final NoOpRunnable INSTANCE=new NoOpRunnable();

    @Override
    public final void run() {
    }
}
