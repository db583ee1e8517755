// Stand-in for the device's camera and gallery apps that EasyImage asks for a picture; not rebuilt.
// It answers with the image that a test or the start supplied beforehand, as if the user had taken
// or picked it, and with a cancel when none was supplied.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class DevicePickerActivity extends Activity {
    private static File image;

    /** The picture that the next camera shot or gallery pick returns; null cancels them. */
    public static void supply(File picture) {
        image = picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (image == null) {
            setResult(RESULT_CANCELED);
        } else if (output == null) {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        } else {
            try {
                Files.copy(image.toPath(), new File(output.getPath()).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
                setResult(RESULT_OK);
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
