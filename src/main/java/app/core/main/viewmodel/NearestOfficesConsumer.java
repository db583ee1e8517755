/*
 * Takes the success value of an RxJava request and publishes it on the view model's LiveData as
 * PostOfficeState.Loaded, which observers of state then show.
 */
package app.core.main.viewmodel;

import java.util.List;

import app.resources.PostOfficeState;
import io.reactivex.functions.Consumer;

/**
 * Result of the nearest post office request: the offices found become the Loaded state.
 */
public final class NearestOfficesConsumer<T> implements Consumer {
    public final NearestPostOfficeViewModel viewModel;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object it) {
        // The emitted value is cast to a raw List without checking, so a value of any other type
        // fails here with ClassCastException.
        this.viewModel.state.setValue(new PostOfficeState.Loaded((List) it));
    }

    public NearestOfficesConsumer(NearestPostOfficeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
