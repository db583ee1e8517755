package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import app.util.AppUtils;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

import app.resources.ViewIds;
import app.lazy.ConsumerClient;
import app.ui.callbacks.DeniedErrorLogger;
import app.ui.callbacks.NoOpAction2;
import app.ui.callbacks.ResponseConsumer;
import app.ui.callbacks.ResultCodeListener;
import app.ui.callbacks.TrackingResponseHandler;
import app.util.Storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.appcompat.app.AppCompatActivity;

import com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScannerBuilder;

import io.reactivex.Observable;

import cybelor.com.myanmarpost.MainActivity;
import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.model.TrackModel;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Looks up tracking info for a typed or scanned code, and back always returns to MainActivity.
 */
public final class SearchTrackingCodeActivity extends AppCompatActivity {
    public SearchTrackingCodeActivity() {
        new ArrayList<>();
    }

    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts true, so the first click on the search view takes the onActionViewExpanded() branch in
     * SearchTrackingClickListener.
     */
    public boolean expanded = true;

    public HashMap viewCache;

    // Looks up a view by id and caches it for later calls.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    // Requests the tracking info for the code in the background and handles the response on the main thread.
    public final void fetchTrackingInfo(final String code) {
        // The token is read here on the calling thread and boxed so the deferred block can read
        // it.
        final Ref.ObjectRef tokenRef = new Ref.ObjectRef<>();
        Storage storage = Storage.make(this);
        Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(this)");
        tokenRef.element = storage.getToken();
        AppHelpers.runRequest(this, null, new TrackRequest(code, tokenRef), 1);
    }

    /**
     * The request block of fetchTrackingInfo; TrackingResponseHandler reaches the activity through
     * it.
     */
    public final class TrackRequest implements Function0<Unit> {
        public final SearchTrackingCodeActivity activity = SearchTrackingCodeActivity.this;
        public final String code;
        public final Ref.ObjectRef tokenRef;

        TrackRequest(String code, Ref.ObjectRef tokenRef) {
            this.code = code;
            this.tokenRef = tokenRef;
        }

        @Override
        public Unit invoke() {
            TrackModel trackModel = new TrackModel(code);
            SearchTrackingCodeActivity activity = SearchTrackingCodeActivity.this;
            CompositeDisposable disposables = activity.disposables;
            // The header value is "Bearer " followed by the stored token.
            Observable subscription = ((ConsumerClient) ConsumerClient.companion.getInstance(activity)).apiService
                    .getTracking(AppUtils.newBuilderWith("Bearer ").append((String) tokenRef.element).toString(), trackModel).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            ResponseConsumer responseConsumer = ResponseConsumer.instance;
            Observable subscription2 = subscription.doOnNext(responseConsumer);
            NoOpAction2 noOpAction = NoOpAction2.INSTANCE;
            // Each call adds a new subscription to disposables. Earlier requests are not
            // cancelled, so results for several codes can arrive.
            disposables.add(subscription2.doOnComplete(noOpAction)
                    .subscribe(new TrackingResponseHandler<>(this), DeniedErrorLogger.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // a lookup still in flight is dropped with the screen
        disposables.dispose();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_tracking_code);
        SearchView searchView = (SearchView) findCachedViewById(ViewIds.code_search);
        Intrinsics.checkExpressionValueIsNotNull(searchView, "code_search");
        searchView.setQueryHint(AppHelpers.inReadingFont(this, "\u1000\u102f\u1012\u103a\u1014\u1019\u103e\u102f\u1014\u102c EX123456789MP"));

        ((SearchView) findCachedViewById(ViewIds.code_search)).setOnClickListener(new SearchTrackingClickListener(0, this));
        ((SearchView) findCachedViewById(ViewIds.code_search)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Fetches only when the text is longer than 12 characters, and the hint's sample
                // "EX123456789MP" has 13. Every further submit past that length starts another
                // request. A null query reads as "null", 4 characters, so it never fetches.
                if (String.valueOf(query).length() > 12) {
                    SearchTrackingCodeActivity.this.fetchTrackingInfo(String.valueOf(query));
                }
                Log.d("query - >", String.valueOf(query));
                return false;
            }
        });

        ((FloatingActionButton) findCachedViewById(ViewIds.search_transaction_fab)).setOnClickListener(new SearchTrackingClickListener(1, this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called. Back is replaced by returning to MainActivity.
        BackPressHook.run();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("signal", 0);
        // An existing MainActivity in the task is reused and the activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Unlike SearchByCodeActivity, the result listener is a ResultCodeListener wrapping the
     * activity, not the activity itself.
     */
    public static final void launchScanner(SearchTrackingCodeActivity searchTrackingCodeActivity) {
        MaterialBarcodeScannerBuilder options = new MaterialBarcodeScannerBuilder();
        options.withActivity(searchTrackingCodeActivity);
        options.withEnableAutoFocus(true);
        options.withBleepEnabled(true);
        options.withBackfacingCamera();
        options.withText("Launching Scan");
        options.withResultListener(new ResultCodeListener(searchTrackingCodeActivity));
        options.build().startScan();
    }
}
