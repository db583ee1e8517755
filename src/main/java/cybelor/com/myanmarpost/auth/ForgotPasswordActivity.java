/*
 * Runs the forgot-password screen: a phone field that always begins with "09", and a button that
 * checks that the trimmed entry is non-empty. On a valid entry the button shows the spinner and
 * shadow overlay, then passes the entered number to ForgotPasswordRequestAction through
 * AppHelpers.runRequest. Every view lookup goes through findCachedViewById, which fills viewCache
 * the first time each id is used. The two static dialog builders take the activity explicitly and
 * map server messages to icons and text. Their dialogs can't be cancelled by back or by an outside
 * touch, so the button listener that holds the dialog is the way out.
 */
package cybelor.com.myanmarpost.auth;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.SpinKitView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import app.resources.ViewIds;
import app.auth.DismissClickListener;
import app.auth.DismissClickListener2;
import app.auth.ForgotPasswordRequestAction;
import app.util.AppUtils;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.model.ForgotPasswordModel;
import cybelor.com.myanmarpost.widgets.MMButton;
import cybelor.com.myanmarpost.widgets.MMEditText;
import cybelor.com.myanmarpost.widgets.MMTextView;

/**
 * Forgot password activity
 */
public final class ForgotPasswordActivity extends AppCompatActivity {

    /**
     * Set on each valid button press from the untrimmed phone text; the request itself gets the
     * number through a separate holder, not through this field.
     */
    public ForgotPasswordModel forgotPasswordModel;

    /**
     * Raw map from boxed view id to View, created lazily by findCachedViewById and null until the
     * first lookup.
     */
    public HashMap viewCache;

    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Fills the register error dialog for a server message. Three exact English messages, compared
     * with equals, each get a fixed icon and a string resource. Any other text is shown as given
     * in text_label2, with text_label hidden. A null activity throws NullPointerException before
     * anything is inflated.
     */
    public static final void showErrorDialog(ForgotPasswordActivity activity, String msg) {
        if (activity == null) {
            throw null;
        }
        View mDialogView = LayoutInflater.from(activity).inflate(R.layout.register_error_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(mDialogView);
        // show() both creates and displays the dialog, so the contents below are filled in after
        // it is already on screen; setCancelable(false) leaves the OK button as the only control
        // wired to close it.
        AlertDialog alertDialog = builder.show();
        alertDialog.setCancelable(false);
        TextView guideText;
        Resources resources;
        int stringId;
        // Taken-number case: the only branch that keeps text_label visible, with already_exist
        // there and otp_back as the guidance line.
        if (Intrinsics.areEqual(msg, "The phone number has already been taken.")) {
            Intrinsics.checkExpressionValueIsNotNull(mDialogView, "mDialogView");
            ((ImageView) mDialogView.findViewById(ViewIds.img_alert)).setImageResource(R.drawable.phone_already_registered_icon);
            TextView msgText = (MMTextView) mDialogView.findViewById(ViewIds.text_label);
            Intrinsics.checkExpressionValueIsNotNull(msgText, "mDialogView.text_label");
            msgText.setVisibility(View.VISIBLE);
            TextView msgText2 = (MMTextView) mDialogView.findViewById(ViewIds.text_label);
            Intrinsics.checkExpressionValueIsNotNull(msgText2, "mDialogView.text_label");
            msgText2.setText(activity.getResources().getString(R.string.already_exist));
            guideText = (MMTextView) mDialogView.findViewById(ViewIds.text_label2);
            Intrinsics.checkExpressionValueIsNotNull(guideText, "mDialogView.text_label2");
            resources = activity.getResources();
            stringId = R.string.otp_back;
            guideText.setText(resources.getString(stringId));
        } else if (Intrinsics.areEqual(msg, "The password must be at least 8 characters.")) {
            Intrinsics.checkExpressionValueIsNotNull(mDialogView, "mDialogView");
            ((ImageView) mDialogView.findViewById(ViewIds.img_alert)).setImageResource(R.drawable.password_guide_icon);
            TextView msgText = (MMTextView) mDialogView.findViewById(ViewIds.text_label);
            Intrinsics.checkExpressionValueIsNotNull(msgText, "mDialogView.text_label");
            msgText.setVisibility(View.GONE);
            guideText = (MMTextView) mDialogView.findViewById(ViewIds.text_label2);
            Intrinsics.checkExpressionValueIsNotNull(guideText, "mDialogView.text_label2");
            resources = activity.getResources();
            stringId = R.string.password_length;
            guideText.setText(resources.getString(stringId));
        } else {
            // Both remaining paths use the password guide icon and hide text_label; they differ
            // only in whether text_label2 gets the raw message or the password_mismatch string.
            boolean mismatch = Intrinsics.areEqual(msg, "The password confirmation does not match");
            Intrinsics.checkExpressionValueIsNotNull(mDialogView, "mDialogView");
            if (!mismatch) {
                ((ImageView) mDialogView.findViewById(ViewIds.img_alert)).setImageResource(R.drawable.password_guide_icon);
                TextView msgText = (MMTextView) mDialogView.findViewById(ViewIds.text_label);
                Intrinsics.checkExpressionValueIsNotNull(msgText, "mDialogView.text_label");
                msgText.setVisibility(View.GONE);
                TextView msgText2 = (MMTextView) mDialogView.findViewById(ViewIds.text_label2);
                Intrinsics.checkExpressionValueIsNotNull(msgText2, "mDialogView.text_label2");
                // Unrecognised messages reach the user verbatim, so a server text such as "Invalid
                // number" appears unchanged.
                msgText2.setText(msg);
            } else {
                ((ImageView) mDialogView.findViewById(ViewIds.img_alert)).setImageResource(R.drawable.password_guide_icon);
                TextView msgText = (MMTextView) mDialogView.findViewById(ViewIds.text_label);
                Intrinsics.checkExpressionValueIsNotNull(msgText, "mDialogView.text_label");
                msgText.setVisibility(View.GONE);
                guideText = (MMTextView) mDialogView.findViewById(ViewIds.text_label2);
                Intrinsics.checkExpressionValueIsNotNull(guideText, "mDialogView.text_label2");
                resources = activity.getResources();
                stringId = R.string.password_mismatch;
                guideText.setText(resources.getString(stringId));
            }
        }
        ((MMButton) mDialogView.findViewById(ViewIds.btn_ok)).setOnClickListener(new DismissClickListener(alertDialog));
    }

    /**
     * Shows a non-cancelable dialog from the not-found tracking-code layout with msg as its label.
     * It hides the cancel text so only the no_ok control remains, and gives that control a
     * DismissClickListener2 holding the dialog. A null activity throws NullPointerException.
     */
    public static final void showNotFoundDialog(ForgotPasswordActivity activity, String msg) {
        if (activity == null) {
            throw null;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.not_found_trackingcode_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        AlertDialog alertDialog = builder.show();
        alertDialog.setCancelable(false);
        Intrinsics.checkExpressionValueIsNotNull(view, "mDialogView");
        TextView textlable = (MMTextView) view.findViewById(ViewIds.text_label);
        Intrinsics.checkExpressionValueIsNotNull(textlable, "mDialogView.text_label");
        textlable.setText(msg);
        TextView cancelText = (MMTextView) view.findViewById(ViewIds.cancel);
        Intrinsics.checkExpressionValueIsNotNull(cancelText, "mDialogView.cancel");
        cancelText.setVisibility(View.GONE);
        ((MMTextView) view.findViewById(ViewIds.no_ok)).setOnClickListener(new DismissClickListener2(alertDialog));
    }

    /**
     * Looks up a view once per id and remembers it: the first call for an id runs findViewById and
     * stores the result, and later calls return the stored view. A null result is stored too, but
     * get then returns null again, so the next call repeats findViewById. The cache lasts as long
     * as the activity and is never cleared, so it assumes the content view is not replaced after
     * setContentView.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below; findViewById finds nothing until the content view
        // exists.
        setContentView(R.layout.activity_forgot_password);
        ((MMButton) findCachedViewById(ViewIds.btn_acc_create)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText phoneET = (MMEditText) ForgotPasswordActivity.this.findCachedViewById(ViewIds.et_Phone);
                Intrinsics.checkExpressionValueIsNotNull(phoneET, "et_Phone");
                // Clears any earlier error so a corrected entry doesn't keep the old message.
                phoneET.setError(null);
                ForgotPasswordActivity activity = ForgotPasswordActivity.this;
                String it = AppUtils.textOf((MMEditText) activity.findCachedViewById(ViewIds.et_Phone), "et_Phone");
                // skip characters <= ' ' at both ends of the entered number
                int length = it.length() - 1;
                // Example: " 09 " has length 4, so length starts at 3. Index 0 is a space, so
                // start becomes 1; index 1 is '0', so the start is found. Index 3 is a space, so
                // length drops to 2; index 2 is '9' and the loop breaks, leaving "09". An empty or
                // all-blank text ends with start past length, giving an empty sequence.
                int start = 0;
                boolean startFound = false;
                while (start <= length) {
                    boolean isBlank = it.charAt(!startFound ? start : length) <= ' ';
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                            continue;
                        }
                        start++;
                        continue;
                    }
                    if (!isBlank) {
                        break;
                    }
                    length--;
                }
                boolean valid;
                // Only the emptiness of the trimmed text is tested; no length or digit format
                // check is made here.
                if (it.subSequence(start, length + 1).toString().length() == 0) {
                    EditText phoneField = (MMEditText) activity.findCachedViewById(ViewIds.et_Phone);
                    Intrinsics.checkExpressionValueIsNotNull(phoneField, "et_Phone");
                    phoneField.setError("Please enter a phone number.");
                    valid = false;
                } else {
                    valid = true;
                }
                // On failure the field shows its error and nothing else happens: no spinner and no
                // request.
                if (!valid) {
                    return;
                }
                // The spinner and shadow overlay are made visible before the request starts;
                // nothing in this class hides them again.
                ProgressBar spinKit = (SpinKitView) ForgotPasswordActivity.this.findCachedViewById(ViewIds.spin_kit);
                Intrinsics.checkExpressionValueIsNotNull(spinKit, "spin_kit");
                spinKit.setVisibility(View.VISIBLE);
                View shadowView = ForgotPasswordActivity.this.findCachedViewById(ViewIds.shadowView);
                Intrinsics.checkExpressionValueIsNotNull(shadowView, "shadowView");
                shadowView.setVisibility(View.VISIBLE);
                ForgotPasswordActivity forgotActivity = ForgotPasswordActivity.this;
                // The model and the holder below each read the field text again, untrimmed, so
                // blanks around a number that passed the check are kept in what is sent.
                forgotActivity.forgotPasswordModel = new ForgotPasswordModel(AppUtils.textOf((MMEditText) forgotActivity.findCachedViewById(ViewIds.et_Phone), "et_Phone"));
                // Kotlin's mutable holder carries the phone text into ForgotPasswordRequestAction,
                // which runRequest is given along with the activity.
                Ref.ObjectRef phoneRef = new Ref.ObjectRef<>();
                phoneRef.element = AppUtils.textOf((MMEditText) forgotActivity.findCachedViewById(ViewIds.et_Phone), "et_Phone");
                AppHelpers.runRequest(forgotActivity, null, new ForgotPasswordRequestAction(forgotActivity, phoneRef), 1);
            }
        });
        ((MMEditText) findCachedViewById(ViewIds.et_Phone)).setText("09");
        // Pre-fills the prefix and moves the cursor after it, to index 2, so typing continues the
        // number instead of inserting before "09".
        MMEditText phoneET = (MMEditText) findCachedViewById(ViewIds.et_Phone);
        Intrinsics.checkExpressionValueIsNotNull(phoneET, "et_Phone");
        Editable phone = phoneET.getText();
        MMEditText phoneET2 = (MMEditText) findCachedViewById(ViewIds.et_Phone);
        Intrinsics.checkExpressionValueIsNotNull(phoneET2, "et_Phone");
        Selection.setSelection(phone, String.valueOf(phoneET2.getText()).length());
        ((MMEditText) findCachedViewById(ViewIds.et_Phone)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable throws NullPointerException through the Kotlin parameter check.
                if (s == null) {
                    Intrinsics.checkNotNullParameter(s, "s");
                    throw null;
                }
                // keep the "09" prefix in the phone field
                if (!StringsKt.startsWith(s.toString(), "09", false)) {
                    ((MMEditText) ForgotPasswordActivity.this.findCachedViewById(ViewIds.et_Phone)).setText("09");
                    // setText inside afterTextChanged fires this watcher again, but the new text
                    // "09" passes the prefix test, so the recursion stops after one round. Any
                    // edit that breaks the prefix discards the whole entry: deleting the '9' from
                    // "0912345" leaves "012345", which is replaced by "09" with the cursor at
                    // index 2.
                    MMEditText phoneField = (MMEditText) ForgotPasswordActivity.this.findCachedViewById(ViewIds.et_Phone);
                    Intrinsics.checkExpressionValueIsNotNull(phoneField, "et_Phone");
                    Editable phone2 = phoneField.getText();
                    MMEditText phoneField2 = (MMEditText) ForgotPasswordActivity.this.findCachedViewById(ViewIds.et_Phone);
                    Intrinsics.checkExpressionValueIsNotNull(phoneField2, "et_Phone");
                    Selection.setSelection(phone2, String.valueOf(phoneField2.getText()).length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

}
