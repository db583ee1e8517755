package app.ui.callbacks;

import retrofit2.Response;
import io.reactivex.functions.Consumer;

/**
 * Shared consumer that accepts a Response result and discards it.
 */
public final class IgnoreResultConsumer<T> implements Consumer {
    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer<>();

    @Override
    public void accept(Object obj) {
        Response response = (Response) obj;
    }
}
