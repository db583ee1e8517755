package app.ui.callbacks;

import retrofit2.Response;

import io.reactivex.functions.Consumer;
public final class ResponseConsumer<T> implements Consumer {
    public static final ResponseConsumer instance = new ResponseConsumer();

    @Override
    public final void accept(Object obj) {
        // A value that is not a Response fails the cast.
        Response response = (Response) obj;
    }
}
