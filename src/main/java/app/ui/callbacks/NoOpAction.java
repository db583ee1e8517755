/*
 * Shared RxJava Action, held in INSTANCE, whose run does nothing.
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE=new NoOpAction();

    @Override
    public final void run() {
    }
}
