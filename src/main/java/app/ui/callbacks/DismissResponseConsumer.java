/*
 * Dismisses the HistoryLoader owner's dialog on each Retrofit response, reading owner.dialog at
 * that moment; the response is not inspected, so success and error bodies both close it.
 */
package app.ui.callbacks;

import cybelor.com.myanmarpost.ui.activities.TrackingCodeHistoryActivity.HistoryLoader;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class DismissResponseConsumer<T> implements Consumer {
    public final HistoryLoader owner;

    public DismissResponseConsumer(HistoryLoader dialogOwner) {
        this.owner = dialogOwner;
    }

    @Override
    public final void accept(Object o) {
        Response it = (Response) o;
        this.owner.dialog.dismiss();
    }
}
