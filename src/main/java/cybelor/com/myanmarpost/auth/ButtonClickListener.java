/*
 * Drives the registration screen's two buttons, choosing the behaviour by an action code. Code 0
 * validates the four form fields and, if they pass, starts the register request. Code 1 opens the
 * login screen. The receiver is always treated as a RegisterActivity, and every view is fetched
 * through that activity's findCachedViewById cache. On a valid submit, the listener shows the
 * spinner and shadow overlay, stores a RegisterModel on the activity, and hands a
 * RegisterRequestFunction to AppHelpers.runRequest.
 */
package cybelor.com.myanmarpost.auth;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.SpinKitView;

import app.auth.RegisterRequestFunction;
import app.resources.ViewIds;


import app.util.AppHelpers;

import cybelor.com.myanmarpost.model.RegisterModel;
import cybelor.com.myanmarpost.widgets.MMEditText;
import kotlin.jvm.internal.Ref;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. RegisterActivity.onCreate passes 0 for the create-account
     * button and 1 for the go-to-login link.
     */
    public final int action;
    /**
     * Declared as Object, but both branches cast it to RegisterActivity, so any other receiver
     * fails with a ClassCastException when clicked.
     */
    public final Object receiver;

    @Override
    public final void onClick(View view) {
        ProgressBar progressBar;
        View shadowView;
        switch (this.action) {
            case 0:
                RegisterActivity registerActivity = (RegisterActivity) this.receiver;
                EditText nameEdit = (EditText) registerActivity.findCachedViewById(ViewIds.et_name);
                // Errors are cleared before any check runs, so a field fixed since the last click
                // loses its old message; only fields still empty get an error again below.
                nameEdit.setError(null);
                EditText phoneEdit = (EditText) registerActivity.findCachedViewById(ViewIds.et_Phone);
                phoneEdit.setError(null);
                EditText passwordEdit = (EditText) registerActivity.findCachedViewById(ViewIds.et_password);
                passwordEdit.setError(null);
                EditText confirmEdit = (EditText) registerActivity.findCachedViewById(ViewIds.confirm_password);
                confirmEdit.setError(null);
                // Trim surrounding whitespace from each field before checking it
                MMEditText nameInput = (MMEditText) registerActivity.findCachedViewById(ViewIds.et_name);
                // Strips characters up to ' ' (spaces and control characters) from both ends, as
                // String.trim does. For "  Ko " the loop ends with nameStart=2 and nameEnd=3, giving
                // "Ko". For all spaces, nameStart passes nameEnd and subSequence(nameStart,
                // nameStart) yields "".
                CharSequence rawName = String.valueOf(nameInput.getText());
                int nameEnd = rawName.length() - 1;
                int nameStart = 0;
                boolean nameStartFound = false;
                while (nameStart <= nameEnd) {
                    boolean isBlank = rawName.charAt(!nameStartFound ? nameStart : nameEnd) <= ' ';
                    if (!nameStartFound) {
                        if (!isBlank) {
                            nameStartFound = true;
                        } else {
                            nameStart++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        nameEnd--;
                    }
                }
                // subSequence's end is exclusive, hence nameEnd + 1.
                String trimmedName = rawName.subSequence(nameStart, nameEnd + 1).toString();
                MMEditText phoneInput = (MMEditText) registerActivity.findCachedViewById(ViewIds.et_Phone);
                CharSequence rawPhone = String.valueOf(phoneInput.getText());
                // Same two-ended trim as the name field, applied to the phone text.
                int phoneEnd = rawPhone.length() - 1;
                int phoneStart = 0;
                boolean phoneStartFound = false;
                while (phoneStart <= phoneEnd) {
                    boolean isBlank = rawPhone.charAt(!phoneStartFound ? phoneStart : phoneEnd) <= ' ';
                    if (!phoneStartFound) {
                        if (!isBlank) {
                            phoneStartFound = true;
                        } else {
                            phoneStart++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        phoneEnd--;
                    }
                }
                String trimmedPhone = rawPhone.subSequence(phoneStart, phoneEnd + 1).toString();
                MMEditText passwordInput = (MMEditText) registerActivity.findCachedViewById(ViewIds.et_password);
                CharSequence rawPassword = String.valueOf(passwordInput.getText());
                // Same trim again, for the password.
                int passwordEnd = rawPassword.length() - 1;
                int passwordStart = 0;
                boolean passwordStartFound = false;
                while (passwordStart <= passwordEnd) {
                    boolean isBlank = rawPassword.charAt(!passwordStartFound ? passwordStart : passwordEnd) <= ' ';
                    if (!passwordStartFound) {
                        if (!isBlank) {
                            passwordStartFound = true;
                        } else {
                            passwordStart++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        passwordEnd--;
                    }
                }
                String trimmedPassword = rawPassword.subSequence(passwordStart, passwordEnd + 1).toString();
                MMEditText confirmInput = (MMEditText) registerActivity.findCachedViewById(ViewIds.confirm_password);
                CharSequence rawConfirm = String.valueOf(confirmInput.getText());
                // Same trim again, for the confirmation field.
                int confirmEnd = rawConfirm.length() - 1;
                int confirmStart = 0;
                boolean confirmStartFound = false;
                while (confirmStart <= confirmEnd) {
                    boolean isBlank = rawConfirm.charAt(!confirmStartFound ? confirmStart : confirmEnd) <= ' ';
                    if (!confirmStartFound) {
                        if (!isBlank) {
                            confirmStartFound = true;
                        } else {
                            confirmStart++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        confirmEnd--;
                    }
                }
                String trimmedConfirm = rawConfirm.subSequence(confirmStart, confirmEnd + 1).toString();
                // The name check sets the starting value, and each later check can only clear it.
                // This means every empty field is flagged on the same click instead of stopping at
                // the first one. For example, with name and password empty, both fields show an
                // error, isValid ends false, and the method returns at the bottom without sending
                // anything.
                boolean isValid;
                if (trimmedName.length() == 0) {
                    EditText nameErrorEdit = (EditText) registerActivity.findCachedViewById(ViewIds.et_name);
                    nameErrorEdit.setError("Please enter a username.");
                    isValid = false;
                } else {
                    isValid = true;
                }
                if (trimmedPhone.length() == 0) {
                    EditText phoneErrorEdit = (EditText) registerActivity.findCachedViewById(ViewIds.et_Phone);
                    phoneErrorEdit.setError("Please enter a phone number.");
                    isValid = false;
                }
                if (trimmedPassword.length() == 0) {
                    EditText passwordErrorEdit = (EditText) registerActivity.findCachedViewById(ViewIds.et_password);
                    passwordErrorEdit.setError("Please enter a password.");
                    isValid = false;
                }
                // Only emptiness is checked here; whether the two passwords match is not compared,
                // so a mismatch can only come back as a server message.
                if (trimmedConfirm.length() == 0) {
                    EditText confirmErrorEdit = (EditText) registerActivity.findCachedViewById(ViewIds.confirm_password);
                    confirmErrorEdit.setError("Please enter a password to confirm.");
                    isValid = false;
                }
                if (isValid) {
                    // The loading spinner and the shadow overlay become visible before the request
                    // is started.
                    progressBar = (SpinKitView) registerActivity.findCachedViewById(ViewIds.spin_kit);
                    progressBar.setVisibility(View.VISIBLE);
                    shadowView = (View) registerActivity.findCachedViewById(ViewIds.shadowView);
                    shadowView.setVisibility(View.VISIBLE);
                    // The model is built from the raw, untrimmed text; trimming only decided
                    // whether a field counted as empty. A name typed as " Ko " is stored with its
                    // spaces.
                    MMEditText nameField = (MMEditText) registerActivity.findCachedViewById(ViewIds.et_name);
                    String nameText = String.valueOf(nameField.getText());
                    MMEditText phoneField = (MMEditText) registerActivity.findCachedViewById(ViewIds.et_Phone);
                    String phoneText = String.valueOf(phoneField.getText());
                    MMEditText passwordField = (MMEditText) registerActivity.findCachedViewById(ViewIds.et_password);
                    String passwordText = String.valueOf(passwordField.getText());
                    MMEditText confirmField = (MMEditText) registerActivity.findCachedViewById(ViewIds.confirm_password);
                    // Stored on the activity's public field rather than passed along, so code
                    // holding the activity can read it after the request starts.
                    registerActivity.registerModel = new RegisterModel(nameText, phoneText, passwordText, String.valueOf(confirmField.getText()));
                    // The phone number is passed in an ObjectRef, so RegisterRequestFunction
                    // receives a holder rather than the string itself.
                    Ref.ObjectRef phoneRef = new Ref.ObjectRef();
                    MMEditText phoneRefField = (MMEditText) registerActivity.findCachedViewById(ViewIds.et_Phone);
                    phoneRef.element = String.valueOf(phoneRefField.getText());
                    // The activity is passed both as the first argument and inside the request
                    // function, together with the phone holder.
                    AppHelpers.runRequest(registerActivity, null, new RegisterRequestFunction(registerActivity, phoneRef), 1);
                    return;
                }
                // Reached when any field was empty; the errors set above are the only feedback,
                // and no request is made.
                return;
            case 1:
                ((RegisterActivity) this.receiver).startActivity(new Intent((RegisterActivity) this.receiver, LoginActivity.class));
                return;
            default:
                throw null;
        }
    }

    /**
     * The action code and receiver are fixed at construction; onClick reads them on every click.
     */
    public ButtonClickListener(int action, Object receiver) {
        this.action = action;
        this.receiver = receiver;
    }
}
