/*
 * RxJava Action whose run does nothing; INSTANCE is a single shared, stateless object.
 */
package app.home.slider;

import io.reactivex.functions.Action;

public final class EmptyRunnable implements Action {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override public final void run() {
    }
}
