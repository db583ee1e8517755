// Stand-in for EasyImage (pl.aprilapps.easyphotopicker.EasyImage): opens the camera or the gallery
// for a result and turns that result into a picked file for the callbacks. The camera and gallery
// apps themselves are a device, not rebuilt: DevicePickerActivity answers in their place.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class EasyImage {
    static final int REQUEST_CAMERA = 7001;
    static final int REQUEST_GALLERY = 7002;

    public enum ImageSource {
        CAMERA, GALLERY
    }

    private EasyImage() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("EasyImage", Context.MODE_PRIVATE);
    }

    private static File folder(Context context) {
        File folder = new File(context.getCacheDir(), "EasyImage");
        folder.mkdirs();
        return folder;
    }

    /** Asks the camera to write a new photo into a file of the cache, remembered as the last one taken. */
    public static void openCamera(Activity activity, int type) {
        File photo = new File(folder(activity), "photo_" + System.currentTimeMillis() + ".jpg");
        prefs(activity).edit().putString("last_photo", photo.getPath()).putInt("type", type).apply();
        Intent intent = new Intent(activity, DevicePickerActivity.class)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /** Asks the gallery for a picture; its Uri comes back as the result's data. */
    public static void openGallery(Activity activity, int type) {
        prefs(activity).edit().putInt("type", type).apply();
        activity.startActivityForResult(new Intent(activity, DevicePickerActivity.class), REQUEST_GALLERY);
    }

    /** Hands a camera or gallery result on to the callbacks; results of other requests are left alone. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                            DefaultCallback callbacks) {
        int type = prefs(activity).getInt("type", 0);
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                callbacks.onImagePicked(new File(prefs(activity).getString("last_photo", "")), ImageSource.CAMERA, type);
            } else {
                callbacks.onCanceled(ImageSource.CAMERA, type);
            }
        } else if (requestCode == REQUEST_GALLERY) {
            if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                callbacks.onCanceled(ImageSource.GALLERY, type);
                return;
            }
            Uri picked = data.getData();
            File copy = new File(folder(activity), picked.getLastPathSegment());
            try (InputStream in = activity.getContentResolver().openInputStream(picked)) {
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                callbacks.onImagePickerError(e, ImageSource.GALLERY, type);
                return;
            }
            callbacks.onImagePicked(copy, ImageSource.GALLERY, type);
        }
    }

    /** The file of the last camera request, if the camera left one behind; else null. */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        String path = prefs(context).getString("last_photo", null);
        return path != null && new File(path).exists() ? new File(path) : null;
    }
}
