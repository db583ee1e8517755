/*
 * Shows the terms layout and, on every creation, runs TermsAcceptAction through
 * AppHelpers.runRequest with the stored token in a Ref holder. Back press runs BackPressHook and
 * then finishes.
 */
package cybelor.com.myanmarpost.ui.activities;


import app.util.AppHelpers;
import android.os.Bundle;

import app.ui.callbacks.TermsAcceptAction;
import app.util.Storage;

import java.util.HashMap;
import kotlin.jvm.internal.Ref;

import androidx.appcompat.app.AppCompatActivity;

import cybelor.com.myanmarpost.R;
import io.reactivex.disposables.CompositeDisposable;

public final class UserTermAndConditionActivity extends AppCompatActivity {
    public HashMap viewCache;

    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_terms_and_condition);
        // The token is boxed in Ref.ObjectRef, the holder type TermsAcceptAction takes.
        Ref.ObjectRef tokenRef = new Ref.ObjectRef();
        Storage storage = Storage.make(this);
        tokenRef.element = storage.getToken();

        // This runs inside onCreate, so it fires again whenever the activity is recreated.
        AppHelpers.runRequest(this,null, new TermsAcceptAction(this,tokenRef),1);

    }

    @Override
    public void onBackPressed() {
        BackPressHook.run();
        finish();
    }
}
