/*
 * A shared, stateless Action whose run method does nothing at all.
 */
package app.auth;

import io.reactivex.functions.Action;

public final class NoOpAction3 implements Action {
    public static final NoOpAction3 INSTANCE = new NoOpAction3();

    @Override
    public final void run() {

    }
}
