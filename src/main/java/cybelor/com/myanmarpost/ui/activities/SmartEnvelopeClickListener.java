package cybelor.com.myanmarpost.ui.activities;

import kotlin.jvm.internal.Ref;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import app.resources.ViewIds;
import app.ui.callbacks.CreateEnvelopeAction;
import app.ui.callbacks.DialogDismissClickListener;
import app.util.MessageDialogBuilder;
import app.util.Storage;

import c0.a0_2;
import c0.e0_2;
import c0.g0_2;
import c0.z_2;

import e0.b.a.d;

import java.io.File;

import v.f.a.b.k.i.b;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;

/**
 * One listener for three controls of SmartEnvelopeCreateActivity. The index selects the action,
 * and host must be that activity.
 */
public final class SmartEnvelopeClickListener implements View.OnClickListener{
    public final int index ;
    public final Object host;

    public SmartEnvelopeClickListener(int index, Object host) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    // Any index other than 0, 1 or 2 throws NullPointerException.
                    throw null;
                }
                SmartEnvelopeCreateActivity activity = (SmartEnvelopeCreateActivity) host;
                Ref.ObjectRef dialog = new Ref.ObjectRef();
                MessageDialogBuilder builder = new MessageDialogBuilder("Creating smart envelope...");
                d alertBuilder = new d(activity);
                builder.c(alertBuilder);
                dialog.element = alertBuilder.a();
                Ref.ObjectRef storage = new Ref.ObjectRef();
                // The token is read from Storage at click time, not cached in the activity.
                storage.element = Storage.make(activity).getToken();
                Ref.ObjectRef authTokenBody = new Ref.ObjectRef();
                // String.valueOf turns a null authToken into the text "null" instead of failing.
                authTokenBody.element = g0_2.a_5.a(String.valueOf(activity.authToken), a0_2.h_2);
                File cameraFile = activity.cameraFile;
                z_2 mediaType = z_2.a.b("image/*");
                e0_2 fileBody = new e0_2(cameraFile, mediaType);
                // Requires a photo picked earlier. A null cameraFile throws NullPointerException
                // here. The part is sent as "photo" under the file's own name.
                a0_2.c photoPart = a0_2.c.b("photo", activity.cameraFile.getName(), fileBody);
                b.k(activity, null, new CreateEnvelopeAction(activity, storage, authTokenBody, photoPart, dialog), 1);
                return;
            }
            SmartEnvelopeCreateActivity activity = (SmartEnvelopeCreateActivity) host;

            View mDialogView = LayoutInflater.from(activity).inflate(R.layout.smart_photo_layout,null);

            AlertDialog mAlertDialog = new AlertDialog.Builder(activity).setView(mDialogView).show();
            Window window = mAlertDialog.getWindow();
            // A transparent window background lets the layout's own shape show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            MMButton okBtn = mDialogView.findViewById(ViewIds.ok_btn);
            okBtn.setOnClickListener(new DialogDismissClickListener(mAlertDialog));
            return;
        }
        b.Y0((SmartEnvelopeCreateActivity)host, 0);
    }
}
