/*
 * Builds the registration screen and the dialogs used to report registration results. onCreate
 * wires the create-account button and the login link to ButtonClickListener with action codes 0
 * and 1. It also seeds the phone field with "09" and watches the field to keep that prefix. Every
 * view lookup goes through findCachedViewById, which memoizes findViewById in viewCache. The two
 * static dialog helpers take the activity as a parameter and show a non-cancelable dialog inflated
 * from a layout. registerModel is filled by ButtonClickListener just before a request starts.
 */
package cybelor.com.myanmarpost.auth;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import app.auth.DialogCloseListener;
import app.auth.DialogDismissListener;
import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.model.RegisterModel;
import cybelor.com.myanmarpost.widgets.MMButton;
import cybelor.com.myanmarpost.widgets.MMEditText;
import cybelor.com.myanmarpost.widgets.MMTextView;
import io.reactivex.disposables.CompositeDisposable;

public final class RegisterActivity extends AppCompatActivity {
    /**
     * Created lazily on the first lookup and keyed by boxed view id.
     */
    public HashMap viewCache;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until a valid submit in ButtonClickListener assigns it.
     */
    public RegisterModel registerModel;

    /**
     * Matches the message against three exact server texts via Intrinsics.areEqual, which is
     * null-safe. A difference in case or punctuation, or a null message, falls through to the last
     * branch.
     */
    public static final void showErrorDialog(RegisterActivity registerActivity, String message) {
        View mDialogView = LayoutInflater.from(registerActivity).inflate(R.layout.register_error_dialog, null);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(registerActivity);
        mBuilder.setView(mDialogView);
        AlertDialog mAlertDialog = mBuilder.show();
        // Applied after show(), so back presses and outside taps do not close the dialog; btn_ok
        // is wired below as the way out.
        mAlertDialog.setCancelable(false);
        if (Intrinsics.areEqual(message, "The phone number has already been taken.")) {
            ((ImageView) mDialogView.findViewById(ViewIds.img_alert)).setImageResource(R.drawable.phone_already_registered_icon);
            MMTextView textLabel = (MMTextView) mDialogView.findViewById(ViewIds.text_label);
            // Only the phone-taken case shows text_label. The other branches hide it.
            textLabel.setVisibility(View.VISIBLE);
            MMTextView textLabelView = (MMTextView) mDialogView.findViewById(ViewIds.text_label);
            textLabelView.setText(registerActivity.getResources().getString(R.string.already_exist));
            MMTextView textLabel2 = (MMTextView) mDialogView.findViewById(ViewIds.text_label2);
            textLabel2.setText(registerActivity.getResources().getString(R.string.otp_back));
        } else if (Intrinsics.areEqual(message, "The password must be at least 8 characters.")) {
            ((ImageView) mDialogView.findViewById(ViewIds.img_alert)).setImageResource(R.drawable.password_guide_icon);
            MMTextView textLabel = (MMTextView) mDialogView.findViewById(ViewIds.text_label);
            // text_label is hidden here because only the icon and text_label2 carry the
            // password-length guidance.
            textLabel.setVisibility(View.GONE);
            MMTextView textLabel2 = (MMTextView) mDialogView.findViewById(ViewIds.text_label2);
            textLabel2.setText(registerActivity.getResources().getString(R.string.password_length));
        } else if (Intrinsics.areEqual(message, "The password confirmation does not match")) {
            ((ImageView) mDialogView.findViewById(ViewIds.img_alert)).setImageResource(R.drawable.password_guide_icon);
            MMTextView textLabel = (MMTextView) mDialogView.findViewById(ViewIds.text_label);
            textLabel.setVisibility(View.GONE);
            MMTextView textLabel2 = (MMTextView) mDialogView.findViewById(ViewIds.text_label2);
            textLabel2.setText(registerActivity.getResources().getString(R.string.password_mismatch));
        } else {
            // Any other server message is shown as it is
            ((ImageView) mDialogView.findViewById(ViewIds.img_alert)).setImageResource(R.drawable.password_guide_icon);
            MMTextView textLabel = (MMTextView) mDialogView.findViewById(ViewIds.text_label);
            textLabel.setVisibility(View.GONE);
            MMTextView textLabel2 = (MMTextView) mDialogView.findViewById(ViewIds.text_label2);
            textLabel2.setText(message);
        }
        ((MMButton) mDialogView.findViewById(ViewIds.btn_ok)).setOnClickListener(new DialogDismissListener(mAlertDialog));
    }

    /**
     * Shows the message with the cancel option hidden, so no_ok is the only way to close
     * the dialog.
     */
    public static final void showTrackingNotFoundDialog(RegisterActivity registerActivity, String message) {
        View mDialogView = LayoutInflater.from(registerActivity).inflate(R.layout.not_found_trackingcode_layout, null);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(registerActivity);
        mBuilder.setView(mDialogView);
        AlertDialog mAlertDialog = mBuilder.show();
        // Non-cancelable like the error dialog, so no_ok becomes the only close control once
        // cancel is hidden.
        mAlertDialog.setCancelable(false);
        MMTextView textLabel = (MMTextView) mDialogView.findViewById(ViewIds.text_label);
        textLabel.setText(message);
        MMTextView cancelView = (MMTextView) mDialogView.findViewById(ViewIds.cancel);
        cancelView.setVisibility(View.GONE);
        ((MMTextView) mDialogView.findViewById(ViewIds.no_ok)).setOnClickListener(new DialogCloseListener(mAlertDialog));
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A null from findViewById is cached as well, but a null entry reads back as a miss, so an
        // id absent from the layout triggers findViewById again on every call.
        if (view != null) {
            return view;
        }
        View found = findViewById(id);
        // Caching is only valid after setContentView; an earlier lookup would store null, which is
        // then retried as above.
        this.viewCache.put(Integer.valueOf(id), found);
        return found;
    }

    /** The same cached lookup, as the request handlers call it. */
    public View getCachedView(int id) {
        return findCachedViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must precede every findCachedViewById call below, since the cache depends on the
        // inflated layout.
        setContentView(R.layout.activity_register);
        ((MMButton) findCachedViewById(ViewIds.btn_acc_create)).setOnClickListener(new ButtonClickListener(0, this));
        ((MMEditText) findCachedViewById(ViewIds.et_Phone)).setText("09");
        // Puts the cursor after the two prefix characters, at position 2, so typing continues the
        // number instead of going in front of "09".
        Selection.setSelection(((MMEditText) findCachedViewById(ViewIds.et_Phone)).getText(), String.valueOf(((MMEditText) findCachedViewById(ViewIds.et_Phone)).getText()).length());
        ((MMEditText) findCachedViewById(ViewIds.et_Phone)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Put the "09" prefix back whenever it gets removed
                if (!StringsKt.startsWith(editable.toString(), "09", false)) {
                    ((MMEditText) findCachedViewById(ViewIds.et_Phone)).setText("09");
                    Selection.setSelection(((MMEditText) findCachedViewById(ViewIds.et_Phone)).getText(), String.valueOf(((MMEditText) findCachedViewById(ViewIds.et_Phone)).getText()).length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        ((MMTextView) findCachedViewById(ViewIds.go_to_login)).setOnClickListener(new ButtonClickListener(1, this));
    }
}
