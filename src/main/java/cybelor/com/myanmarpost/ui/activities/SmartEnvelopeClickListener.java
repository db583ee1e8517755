/*
 * Handles the three clickable views of SmartEnvelopeCreateActivity with one listener class whose
 * index picks the action. Index 0 opens the camera through EasyImage, index 1 shows an
 * example-photo dialog, and index 2 uploads the smart envelope. The result of the camera step
 * comes back in the host's onActivityResult, which sets cameraFile. The upload at index 2 reads
 * cameraFile and trackingCode from the host, so the photo step has to come first.
 */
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.anko.AndroidAlertBuilder;

import java.io.File;

import app.util.AppHelpers;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;
import pl.aprilapps.easyphotopicker.EasyImage;

public final class SmartEnvelopeClickListener implements View.OnClickListener{
    /**
     * Selects the action: 0 camera, 1 example dialog, 2 upload; the host is cast to
     * SmartEnvelopeCreateActivity on every click.
     */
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
                    // `throw null` raises a NullPointerException, so any index other than 0, 1 or
                    // 2 fails at click time.
                    throw null;
                }
                SmartEnvelopeCreateActivity activity = (SmartEnvelopeCreateActivity) host;
                // Boxes the progress dialog so it can be handed to CreateEnvelopeAction together
                // with the other request parts.
                Ref.ObjectRef dialog = new Ref.ObjectRef();
                MessageDialogBuilder builder = new MessageDialogBuilder("Creating smart envelope...");
                AndroidAlertBuilder alertBuilder = new AndroidAlertBuilder(activity);
                // The builder applies the progress message to alertBuilder, which must happen
                // before show() on the next line.
                builder.invoke(alertBuilder);
                dialog.element = alertBuilder.show();
                Ref.ObjectRef tokenRef = new Ref.ObjectRef();
                // The token is read from Storage at click time, not when the listener is created.
                tokenRef.element = Storage.make(activity).getToken();
                Ref.ObjectRef trackingCodeBody = new Ref.ObjectRef();
                // String.valueOf turns a null trackingCode into the text "null" instead of failing.
                trackingCodeBody.element = RequestBody.create(String.valueOf(activity.trackingCode), MultipartBody.FORM);
                File cameraFile = activity.cameraFile;
                MediaType mediaType = MediaType.parse("image/*");
                RequestBody fileBody = RequestBody.create(cameraFile, mediaType);
                MultipartBody.Part photoPart = MultipartBody.Part.createFormData("photo", activity.cameraFile.getName(), fileBody);
                // CreateEnvelopeAction receives the token, the tracking-code body, the photo part
                // and the dialog holder, and runRequest runs it.
                AppHelpers.runRequest(activity, null, new CreateEnvelopeAction(activity, tokenRef, trackingCodeBody, photoPart, dialog), 1);
                return;
            }
            SmartEnvelopeCreateActivity activity = (SmartEnvelopeCreateActivity) host;

            View mDialogView = LayoutInflater.from(activity).inflate(R.layout.smart_photo_layout,null);

            AlertDialog mAlertDialog = new AlertDialog.Builder(activity).setView(mDialogView).show();
            Window window = mAlertDialog.getWindow();
            // A transparent window background leaves only the inflated layout visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            MMButton okBtn = mDialogView.findViewById(ViewIds.ok_btn);
            // The OK button in the inflated layout dismisses this dialog.
            okBtn.setOnClickListener(new DialogDismissClickListener(mAlertDialog));
            return;
        }
        // EasyImage gets request code 0; the photo comes back through the host's onActivityResult.
        EasyImage.openCamera((SmartEnvelopeCreateActivity)host, 0);
    }
}
