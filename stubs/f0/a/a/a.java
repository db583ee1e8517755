// Stand-in for EasyImage's picker callbacks (pl.aprilapps.easyphotopicker Callbacks, written
// f0.a.a.a by the app): EasyImage.handleActivityResult reports a picked image, an error or a cancel.
package f0.a.a;

import java.io.File;

public abstract class a {
    /** onImagePicked */
    public abstract void c(File imageFile, c source, int type);

    /** onImagePickerError */
    public abstract void b(Exception e, c source, int type);

    /** onCanceled */
    public abstract void a(c source, int type);
}
