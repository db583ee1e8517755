/*
 * A shared, stateless Action whose run method does nothing at all.
 */
package app.auth;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }
}
