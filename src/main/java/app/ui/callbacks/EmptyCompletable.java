/*
 * Shared Action whose run does nothing; callers use the single instance field.
 */
package app.ui.callbacks;

import io.reactivex.functions.Action;

public final class EmptyCompletable implements Action {
    public static final EmptyCompletable instance = new EmptyCompletable();

    @Override
    public final void run() {
    }
}
