// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity), a user step not rebuilt: it
// takes the "com.yalantis.ucrop.InputUri" image file as cropped, writes it to the
// "com.yalantis.ucrop.OutputUri" file and returns that Uri with RESULT_OK; a failed copy returns 96
// with the error in "com.yalantis.ucrop.Error".
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri output = getIntent().getParcelableExtra("com.yalantis.ucrop.OutputUri");
        try {
            if (!input.equals(output)) {
                // The image is copied uncropped, whereas uCrop shows its crop screen first and
                // also puts the crop's size in the result.
                Files.copy(new File(input.getPath()).toPath(), new File(output.getPath()).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
            }
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        } catch (IOException e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
