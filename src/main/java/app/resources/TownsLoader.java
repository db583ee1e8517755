/*
 * Fetches the township list when invoked and saves the whole response body as JSON under
 * townObject. invoke sends the stored token as a Bearer header through ConsumerClient's
 * ApiService, runs the call on the io scheduler and hands the response to TownsConsumer on the
 * main thread. Errors and completion go to empty handlers.
 */
package app.resources;

import app.lazy.ConsumerClient;
import app.util.Storage;
import cybelor.com.myanmarpost.MainActivity;
import com.google.gson.Gson;
import retrofit2.Response;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Start-up load of the townships, kept in the townObject pref for the township lists.
 */
public final class TownsLoader extends Lambda implements Function0 {
    public final MainActivity activity;

    public TownsLoader(MainActivity activity) {
        // Arity 0 matches Function0's argument-free invoke.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Storage storage = Storage.make(activity);
        ((ConsumerClient) ConsumerClient.companion.getInstance(activity)).apiService.getTowns("Bearer " + storage.getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TownsConsumer(storage), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        return Unit.INSTANCE;
    }

    public static final class TownsConsumer implements Consumer {
        public final Storage storage;

        public TownsConsumer(Storage storage) {
            this.storage = storage;
        }

        @Override
        public void accept(Object o) {
            Response response = (Response) o;
            // Any status other than 200 is ignored, so the earlier townObject value, if any,
            // stays.
            if (response.raw().code() == 200) {
                // Unlike the branch loader, the entire body is re-encoded here, not one field of
                // it.
                storage.prefs.putString("townObject", new Gson().toJson(response.body()));
            }
        }
    }
}
