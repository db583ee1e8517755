/*
 * Handles the two buttons of PendingMailBoxActivity: closing it, or checking the typed auth code
 * and starting a request. For the request it reads the stored token, shows a progress dialog and
 * copies the code. It then passes all three, in Kotlin Ref.ObjectRef holders, to a
 * PendingMailLoader run through AppHelpers.runRequest. What happens to the response and the dialog
 * afterwards is up to that loader.
 */
package cybelor.com.myanmarpost.ui.activities;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;

import app.resources.ViewIds;
import app.ui.callbacks.PendingMailLoader;
import app.util.MessageDialogBuilder;
import app.util.Storage;

import org.jetbrains.anko.AndroidAlertBuilder;

import app.util.AppHelpers;

import cybelor.com.myanmarpost.widgets.MMEditText;

/**
 * Kind 0 closes the activity, kind 1 checks the typed auth code, and any other kind throws a
 * NullPointerException.
 */
public final class PendingMailBoxClickListener implements View.OnClickListener {
    /**
     * Chosen at construction and read on each click.
     */
    public final int kind;
    /**
     * Cast to PendingMailBoxActivity at each use instead of once.
     */
    public final Object target;

    public PendingMailBoxClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind == 1) {
                // The field is found through the activity's findCachedViewById by
                // ViewIds.enter_auth_code. The Intrinsics check that follows throws
                // IllegalStateException if that lookup returns null.
                MMEditText codeField = (MMEditText) ((PendingMailBoxActivity) this.target).findCachedViewById(ViewIds.enter_auth_code);
                Intrinsics.checkExpressionValueIsNotNull(codeField, "enter_auth_code");
                Editable text = codeField.getText();
                // When the text is null or fails the StringsKt.isBlank check, an error is set on the
                // field and no request is sent.
                if (text == null || StringsKt.isBlank(text)) {
                    MMEditText emptyCodeField = (MMEditText) ((PendingMailBoxActivity) this.target).findCachedViewById(ViewIds.enter_auth_code);
                    Intrinsics.checkExpressionValueIsNotNull(emptyCodeField, "enter_auth_code");
                    // setError shows the message on the field itself. No dialog is opened and no
                    // request is made on this path.
                    emptyCodeField.setError("Please fill code!.");
                    return;
                }
                PendingMailBoxActivity pendingMailBoxActivity = (PendingMailBoxActivity) this.target;
                if (pendingMailBoxActivity != null) {
                    // The holders' element fields are filled right after they are created. The
                    // loader receives the holders, not the plain values.
                    ObjectRef tokenRef = new ObjectRef();
                    Storage storage = Storage.make(pendingMailBoxActivity);
                    Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(this)");
                    // The token is read from Storage once per click. A token stored while the
                    // request runs does not reach it.
                    tokenRef.element = storage.getToken();
                    // The progress dialog is shown before the request starts. Its DialogInterface
                    // goes to PendingMailLoader, so that loader holds the only handle to it here.
                    MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder("Checking auth code ...");
                    AndroidAlertBuilder dialogHandle = new AndroidAlertBuilder(pendingMailBoxActivity);
                    messageDialogBuilder.invoke(dialogHandle);
                    // show() returns the DialogInterface handed to the loader below.
                    DialogInterface dialogInterface = dialogHandle.show();
                    ObjectRef codeRef = new ObjectRef();
                    MMEditText sentCodeField = (MMEditText) pendingMailBoxActivity.findCachedViewById(ViewIds.enter_auth_code);
                    Intrinsics.checkExpressionValueIsNotNull(sentCodeField, "enter_auth_code");
                    // The code is copied at click time, so edits made while the request runs do
                    // not change what is sent.
                    codeRef.element = String.valueOf(sentCodeField.getText());
                    // The activity, a null and the number 1 go to runRequest unchanged. The loader
                    // carries the token, the code and the progress dialog.
                    AppHelpers.runRequest(pendingMailBoxActivity, null, new PendingMailLoader(pendingMailBoxActivity, tokenRef, codeRef, dialogInterface), 1);
                    return;
                }
                throw null;
            }
            throw null;
        }
        ((PendingMailBoxActivity) this.target).finish();
    }
}
