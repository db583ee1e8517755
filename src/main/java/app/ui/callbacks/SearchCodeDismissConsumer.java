/*
 * An RxJava consumer tied to a SearchCodeRequestAction. Each accept reads the owner's dialog field
 * at that moment, not at construction, and dismisses it.
 */
package app.ui.callbacks;

import io.reactivex.functions.Consumer;

/**
 * closes the owner's dialog on every value, whatever it holds
 */
public final class SearchCodeDismissConsumer<T> implements Consumer {
    public final SearchCodeRequestAction owner;

    @Override
    public void accept(Object t) {
        this.owner.dialog.dismiss();
    }

    public SearchCodeDismissConsumer(SearchCodeRequestAction owner) {
        this.owner = owner;
    }
}
