/*
 * An RxJava Action whose run does nothing; the one INSTANCE is created in the static initializer
 * and shared.
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;

public final class NoOpAction2 implements Action {
	public static final app.ui.callbacks.NoOpAction2 INSTANCE;

	@Override
	public final void run() {
	}

	static {
		app.ui.callbacks.NoOpAction2 instance = new app.ui.callbacks.NoOpAction2();
		INSTANCE = instance;
	}
}
