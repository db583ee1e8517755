// Stand-in for EasyImage's pl.aprilapps.easyphotopicker.DefaultCallback: EasyImage.handleActivityResult
// reports a picked image, an error or a cancel.
package pl.aprilapps.easyphotopicker;

import java.io.File;

import pl.aprilapps.easyphotopicker.EasyImage.ImageSource;

public abstract class DefaultCallback {
    public abstract void onImagePicked(File imageFile, ImageSource source, int type);

    public abstract void onImagePickerError(Exception e, ImageSource source, int type);

    public abstract void onCanceled(ImageSource source, int type);
}
