/*
 * Paged list of the user's tracking-code history. onCreate binds historyItems to the RecyclerView
 * through AppHelpers.bindList and TrackingItemBinder, adds a vertical layout manager and a scroll
 * listener, then loads the first page. loadHistory shows a progress dialog and runs HistoryLoader,
 * which calls getTrackingHistory with a Bearer token and currentPage on the io scheduler. It hands
 * results to the consumers on the main thread. Every subscription goes into disposables, which
 * onDestroy disposes.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lazy.ConsumerClient;
import app.model.HistoryData;
import app.resources.ViewIds;
import app.ui.callbacks.DismissResponseConsumer;
import app.ui.callbacks.EmptyRunnable3;
import app.ui.callbacks.PermissionDeniedConsumer;
import app.ui.callbacks.TrackingCodeHistoryScrollListener;
import app.ui.callbacks.TrackingItemBinder;
import app.ui.callbacks.TrackingListConsumer;
import app.util.Storage;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;

import androidx.appcompat.app.AppCompatActivity;

import cybelor.com.myanmarpost.R;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class TrackingCodeHistoryActivity extends AppCompatActivity {
    public CompositeDisposable disposables = new CompositeDisposable();
    public boolean isLoading;
    public List<HistoryData> historyItems = new ArrayList<>();
    public int currentPage = 1;
    /**
     * With the start values 1 and 2, the first call passes currentPage < maxPage and requests page
     * 1. Later calls do nothing until one of the two values changes, and neither changes within
     * this class.
     */
    public int maxPage = 2;

    public HashMap viewCache;
    /**
     * Lazy id-to-View cache; repeated lookups of the same id return the same view.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
    public final void loadHistory() {
        Storage storage = Storage.make(this);
        // Read on every call, so each page request uses the currently stored token.
        final String token = storage.getToken();


        if (currentPage < maxPage) {
            // The dialog is shown before the request and handed to the loader with the token.
            final DialogInterface dialog = AppHelpers.progressAlert(this,"Loading ...").show();

            AppHelpers.runRequest(this, null,new HistoryLoader(dialog, token), 1);
        }
    }

    // Requests the current page of the tracking history
    public final class HistoryLoader extends Lambda<Unit> implements Function0<Unit> {
        /**
         * Holds the enclosing activity instance, the same object as
         * TrackingCodeHistoryActivity.this.
         */
        public final TrackingCodeHistoryActivity activity = TrackingCodeHistoryActivity.this;
        public final DialogInterface dialog;
        public final String token;

        @Override
        public Unit invoke() {
            // Runs the request on the io scheduler and delivers results on the main thread.
            // DismissResponseConsumer sees each response before TrackingListConsumer, and errors
            // go to PermissionDeniedConsumer. The subscription is added to disposables, so
            // onDestroy cancels it.
            disposables
                    .add(((ConsumerClient) ConsumerClient.companion.getInstance(TrackingCodeHistoryActivity.this))
                    .apiService
                    .getTrackingHistory(new StringBuilder("Bearer ")
                            .append(token)
                            .toString(), currentPage)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new DismissResponseConsumer<>(this))
                    .doOnComplete(EmptyRunnable3.INSTANCE)
                    .subscribe(new TrackingListConsumer<>(this), new PermissionDeniedConsumer<>(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));

            // Function0 must return a value, so Unit is returned when the subscription has been
            // set up.
            return Unit.INSTANCE;

        }

        public HistoryLoader(DialogInterface dialog, String token) {
            // Arity 0 matches the no-argument Function0 that runRequest invokes.
            super(0);
            this.dialog = dialog;
            this.token = token;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After disposal, the CompositeDisposable also disposes anything added later, so a
        // response arriving late starts no new work.
        disposables.dispose();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking_code_history);

        RecyclerView recycler_history_list = (RecyclerView) findCachedViewById(ViewIds.recycler_history_list);

        // Binds the shared historyItems list, so changes made to that list are what the rows show.
        AppHelpers.bindList(recycler_history_list,historyItems,R.layout.history_item_layout, new TrackingItemBinder(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecyclerView recycler_history_list1 = (RecyclerView) findCachedViewById(ViewIds.recycler_history_list);
        recycler_history_list1.setLayoutManager(layoutManager);

        RecyclerView recycler_history_list2 = (RecyclerView) findCachedViewById(ViewIds.recycler_history_list);
        recycler_history_list2.addOnScrollListener(new TrackingCodeHistoryScrollListener(this, layoutManager, layoutManager));

        // Runs only after the adapter, layout manager and scroll listener are attached, so the
        // first page has a list to fill.
        loadHistory();

        ((ImageView)findCachedViewById(ViewIds.search_back_tracking_code)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TrackingCodeHistoryActivity.this.finish();
            }
        });
    }

}
