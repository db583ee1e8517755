/*
 * Takes the error of the nearest office request and publishes it on the view model's state as
 * PostOfficeState.Failed, in place of results.
 */
package app.core.main.viewmodel;

import app.resources.PostOfficeState;
import io.reactivex.functions.Consumer;

/**
 * Error path of the nearest post office request: the error's message becomes the Failed state.
 */
public final class NearestOfficesErrorConsumer<T> implements Consumer {
    public final NearestPostOfficeViewModel viewModel;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object it) {
        Throwable error = (Throwable) it;
        // A Throwable with a null message falls back to toString(), so Failed always gets some
        // text, such as the exception's class name.
        this.viewModel.state.setValue(new PostOfficeState.Failed(error.getMessage() != null ? error.getMessage() : error.toString()));
    }

    public NearestOfficesErrorConsumer(NearestPostOfficeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
