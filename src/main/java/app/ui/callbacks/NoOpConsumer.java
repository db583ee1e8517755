package app.ui.callbacks;

import retrofit2.Response;
import io.reactivex.functions.Consumer;

/**
 * Shared consumer that accepts a Response result and ignores it.
 */
public final class NoOpConsumer<T> implements Consumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

    @Override
    public void accept(Object obj) {
        Response response = (Response) obj;
    }
}
