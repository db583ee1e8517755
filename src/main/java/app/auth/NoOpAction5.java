/*
 * Rx Action whose run does nothing, shared through INSTANCE.
 */
package app.auth;

import io.reactivex.functions.Action;

public final class NoOpAction5 implements Action {
    public static final NoOpAction5 INSTANCE = new NoOpAction5();

    @Override
    public final void run() {
    }
}
