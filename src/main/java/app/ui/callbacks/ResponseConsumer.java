package app.ui.callbacks;

import g0.d0_2;

import y.a.l.Consumer;

public final class ResponseConsumer<T> implements Consumer {
    public static final ResponseConsumer instance = new ResponseConsumer();

    @Override
    public final void a(Object obj) {
        // A value that is not a d0_2 fails the cast.
        d0_2 response = (d0_2) obj;
    }
}
