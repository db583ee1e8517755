/*
 * Shows the pending mail boxes for the signed-in user. onCreate attaches
 * PendingMailBoxClickListener to the back image (code 0) and to check_auth_code_btn (code 1), and
 * starts a PendingMailBoxLoader request. Views are found through the viewCache lookup.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;

import app.resources.ViewIds;
import app.ui.callbacks.PendingMailBoxLoader;
import app.util.Storage;

import androidx.appcompat.app.AppCompatActivity;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;
import io.reactivex.disposables.CompositeDisposable;

public final class PendingMailBoxActivity extends AppCompatActivity {

    public CompositeDisposable disposables = new CompositeDisposable();
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_mail_box);

        ((ImageView) findCachedViewById(ViewIds.back)).setOnClickListener(new PendingMailBoxClickListener(0, this));
        // The loader receives this ObjectRef holder rather than the token string. element is
        // filled in before runRequest, so the holder already carries the token when the loader is
        // created.
        ObjectRef token = new ObjectRef<String>();
        Storage storage = Storage.make(this);
        Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(this)");
        token.element = storage.getToken();
        AppHelpers.runRequest(this, null, new PendingMailBoxLoader(this, token), 1);

        ((MMButton) findCachedViewById(ViewIds.check_auth_code_btn)).setOnClickListener(new PendingMailBoxClickListener(1, this));
    }


    /**
     * Same cached lookup as in the other activities. An id with no view is stored as null and
     * searched for again on every call.
     */
    public View findCachedViewById(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

}
