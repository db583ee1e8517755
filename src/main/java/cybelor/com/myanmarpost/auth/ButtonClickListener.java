package cybelor.com.myanmarpost.auth;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.SpinKitView;

import app.auth.RegisterRequestFunction;
import app.resources.ViewIds;


import v.f.a.b.k.i.b;

import cybelor.com.myanmarpost.model.RegisterModel;
import cybelor.com.myanmarpost.widgets.MMEditText;
import kotlin.jvm.internal.Ref;

/**
 * One listener class for both buttons, chosen by action. For actions 0 and 1 the receiver must be
 * a RegisterActivity, or the cast fails.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object receiver;

    @Override
    public final void onClick(View view) {
        ProgressBar progressBar;
        View shadowView;
        switch (this.action) {
            case 0:
                RegisterActivity registerActivity = (RegisterActivity) this.receiver;
                EditText nameEdit = (EditText) registerActivity._$_findCachedViewById(ViewIds.et_name);
                // Errors from an earlier tap are cleared first so that only the current problems
                // stay marked.
                nameEdit.setError(null);
                EditText phoneEdit = (EditText) registerActivity._$_findCachedViewById(ViewIds.et_Phone);
                phoneEdit.setError(null);
                EditText passwordEdit = (EditText) registerActivity._$_findCachedViewById(ViewIds.et_password);
                passwordEdit.setError(null);
                EditText confirmEdit = (EditText) registerActivity._$_findCachedViewById(ViewIds.confirm_password);
                confirmEdit.setError(null);
                // Trim surrounding whitespace from each field before checking it
                MMEditText nameInput = (MMEditText) registerActivity._$_findCachedViewById(ViewIds.et_name);
                // Strips characters up to ' ' (spaces and control characters) from both ends, as
                // String.trim does. For "  Ko " the loop ends with i=2 and length=3, giving "Ko".
                // For all spaces, i passes length and subSequence(i, i) yields "".
                CharSequence handler = String.valueOf(nameInput.getText());
                int length = handler.length() - 1;
                int i = 0;
                boolean foundStart = false;
                while (i <= length) {
                    boolean isSpace = handler.charAt(!foundStart ? i : length) <= ' ';
                    if (!foundStart) {
                        if (!isSpace) {
                            foundStart = true;
                        } else {
                            i++;
                        }
                    } else if (!isSpace) {
                        break;
                    } else {
                        length--;
                    }
                }
                String trimmedName = handler.subSequence(i, length + 1).toString();
                MMEditText phoneInput = (MMEditText) registerActivity._$_findCachedViewById(ViewIds.et_Phone);
                CharSequence handler2 = String.valueOf(phoneInput.getText());
                int length2 = handler2.length() - 1;
                int i2 = 0;
                boolean foundStart2 = false;
                while (i2 <= length2) {
                    boolean isSpace2 = handler2.charAt(!foundStart2 ? i2 : length2) <= ' ';
                    if (!foundStart2) {
                        if (!isSpace2) {
                            foundStart2 = true;
                        } else {
                            i2++;
                        }
                    } else if (!isSpace2) {
                        break;
                    } else {
                        length2--;
                    }
                }
                String trimmedPhone = handler2.subSequence(i2, length2 + 1).toString();
                MMEditText passwordInput = (MMEditText) registerActivity._$_findCachedViewById(ViewIds.et_password);
                CharSequence handler3 = String.valueOf(passwordInput.getText());
                int length3 = handler3.length() - 1;
                int i3 = 0;
                boolean foundStart3 = false;
                while (i3 <= length3) {
                    boolean isSpace3 = handler3.charAt(!foundStart3 ? i3 : length3) <= ' ';
                    if (!foundStart3) {
                        if (!isSpace3) {
                            foundStart3 = true;
                        } else {
                            i3++;
                        }
                    } else if (!isSpace3) {
                        break;
                    } else {
                        length3--;
                    }
                }
                String trimmedPassword = handler3.subSequence(i3, length3 + 1).toString();
                MMEditText confirmInput = (MMEditText) registerActivity._$_findCachedViewById(ViewIds.confirm_password);
                CharSequence handler4 = String.valueOf(confirmInput.getText());
                int length4 = handler4.length() - 1;
                int i4 = 0;
                boolean foundStart4 = false;
                while (i4 <= length4) {
                    boolean isSpace4 = handler4.charAt(!foundStart4 ? i4 : length4) <= ' ';
                    if (!foundStart4) {
                        if (!isSpace4) {
                            foundStart4 = true;
                        } else {
                            i4++;
                        }
                    } else if (!isSpace4) {
                        break;
                    } else {
                        length4--;
                    }
                }
                String trimmedConfirm = handler4.subSequence(i4, length4 + 1).toString();
                boolean isValid;
                // Every field is checked, rather than stopping at the first failure, so each empty
                // field shows its own error. Only emptiness is checked here; length and matching
                // are left to the server messages shown in the error dialog.
                if (trimmedName.length() == 0) {
                    EditText nameErrorEdit = (EditText) registerActivity._$_findCachedViewById(ViewIds.et_name);
                    nameErrorEdit.setError("Please enter a username.");
                    isValid = false;
                } else {
                    isValid = true;
                }
                if (trimmedPhone.length() == 0) {
                    EditText phoneErrorEdit = (EditText) registerActivity._$_findCachedViewById(ViewIds.et_Phone);
                    phoneErrorEdit.setError("Please enter a phone number.");
                    isValid = false;
                }
                if (trimmedPassword.length() == 0) {
                    EditText passwordErrorEdit = (EditText) registerActivity._$_findCachedViewById(ViewIds.et_password);
                    passwordErrorEdit.setError("Please enter a password.");
                    isValid = false;
                }
                if (trimmedConfirm.length() == 0) {
                    EditText confirmErrorEdit = (EditText) registerActivity._$_findCachedViewById(ViewIds.confirm_password);
                    confirmErrorEdit.setError("Please enter a password to confirm.");
                    isValid = false;
                }
                // The trimmed copies only decide emptiness. The model and the request below are
                // built from the untrimmed field text.
                if (isValid) {
                    progressBar = (SpinKitView) registerActivity._$_findCachedViewById(ViewIds.spin_kit);
                    // The spinner and shadow overlay are shown before the request starts and stay
                    // up until something else hides them.
                    progressBar.setVisibility(View.VISIBLE);
                    shadowView = (View) registerActivity._$_findCachedViewById(ViewIds.shadowView);
                    shadowView.setVisibility(View.VISIBLE);
                    MMEditText nameField = (MMEditText) registerActivity._$_findCachedViewById(ViewIds.et_name);
                    String nameText = String.valueOf(nameField.getText());
                    MMEditText phoneField = (MMEditText) registerActivity._$_findCachedViewById(ViewIds.et_Phone);
                    String phoneText = String.valueOf(phoneField.getText());
                    MMEditText passwordField = (MMEditText) registerActivity._$_findCachedViewById(ViewIds.et_password);
                    String passwordText = String.valueOf(passwordField.getText());
                    MMEditText confirmField = (MMEditText) registerActivity._$_findCachedViewById(ViewIds.confirm_password);
                    registerActivity.registerModel = new RegisterModel(nameText, phoneText, passwordText, String.valueOf(confirmField.getText()));
                    // The phone number is passed in an ObjectRef, so RegisterRequestFunction
                    // receives a holder rather than the string itself.
                    Ref.ObjectRef phoneRef = new Ref.ObjectRef();
                    MMEditText phoneRefField = (MMEditText) registerActivity._$_findCachedViewById(ViewIds.et_Phone);
                    phoneRef.element = String.valueOf(phoneRefField.getText());
                    // The return here and at the end of the invalid path keep case 0 from falling
                    // through into case 1.
                    b.k(registerActivity, null, new RegisterRequestFunction(registerActivity, phoneRef), 1);
                    return;
                }
                return;
            case 1:
                ((RegisterActivity) this.receiver).startActivity(new Intent((RegisterActivity) this.receiver, LoginActivity.class));
                return;
            default:
                // Any action other than 0 or 1 throws a NullPointerException on click.
                throw null;
        }
    }

    /**
     * action selects the behaviour: 0 validates and registers, 1 opens the login screen.
     */
    public ButtonClickListener(int action, Object receiver) {
        this.action = action;
        this.receiver = receiver;
    }
}
