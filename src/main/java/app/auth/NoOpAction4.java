/*
 * A shared, stateless Action whose run method does nothing at all.
 */
package app.auth;

import io.reactivex.functions.Action;

public final class NoOpAction4 implements Action {
    public static final NoOpAction4 INSTANCE = new NoOpAction4();

    @Override
    public final void run() {

    }
}
