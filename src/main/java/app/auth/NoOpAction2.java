/*
 * A shared, stateless Action whose run method does nothing at all.
 */
package app.auth;

import io.reactivex.functions.Action;

public final class NoOpAction2 implements Action {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    @Override
    public final void run() {
    }
}
