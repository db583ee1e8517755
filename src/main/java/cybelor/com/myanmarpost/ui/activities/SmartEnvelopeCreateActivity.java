/*
 * Screen for creating a smart envelope from a photo. A camera shot is downscaled, written as a
 * JPEG to the public Pictures directory and kept in cameraFile. uCrop then crops that JPEG to a
 * square under request code 69, writing the result back to the same path. The cropped image is
 * shown and scanned for barcodes with Firebase ML Vision, and the results go to the listeners in
 * app.ui.callbacks. onCreate wires three views to SmartEnvelopeClickListener indexes 0, 1 and 2.
 * trackingCode is public and is not assigned within this class.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.resources.ViewIds;
import app.ui.callbacks.CreateEnvelopeBarcodeListener;
import app.ui.callbacks.DismissClickListener;
import app.ui.callbacks.FinishOnClickListener;
import app.ui.callbacks.NullCheckCompleteListener;
import app.ui.callbacks.ToastFailureListener;
import app.util.QrCode;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.VisionClient;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.yalantis.ucrop.UCropActivity;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage.ImageSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;
import cybelor.com.myanmarpost.widgets.MMTextView;
import pl.aprilapps.easyphotopicker.EasyImage;
import io.reactivex.disposables.CompositeDisposable;

public final class SmartEnvelopeCreateActivity extends AppCompatActivity {
    /**
     * Maps a view id to its found View, so repeated lookups skip findViewById.
     */
    public HashMap viewCache;

    /**
     * Holds the downscaled JPEG path; uCrop later writes its cropped output to this same path.
     */
    public File cameraFile;
    public List<QrCode> items = new ArrayList<>();
    public CompositeDisposable disposables = new CompositeDisposable();

    public String trackingCode;
    /**
     * Creates the map on first use. A null result is stored too, but get() then returns null
     * again, so the lookup is simply repeated.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    /**
     * Shows a dialog that can't be cancelled, filled with code and type; its OK view goes to
     * FinishOnClickListener with the activity and the dialog.
     */
    public static final void showSmartEnvelopeDialog(SmartEnvelopeCreateActivity activity, String code, String type) {
        View mDialogView = LayoutInflater.from(activity)
                .inflate(R.layout.smart_envelope_dialog_layout, null);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        mBuilder.setView(mDialogView);
        AlertDialog alertDialog = mBuilder.show();
        alertDialog.setCancelable(false);
        ((MMTextView)mDialogView.findViewById(ViewIds.smart_envelope_code))
            .setText(code);
        ((MMTextView)mDialogView.findViewById(ViewIds.smart_envelope_type))
            .setText(type);
        MMTextView barcodeResultOkBtn = mDialogView.findViewById(ViewIds.ok_smart_envelope);
        barcodeResultOkBtn.setOnClickListener(new FinishOnClickListener(activity,alertDialog));

    }
    /**
     * Same pattern as showSmartEnvelopeDialog, with barcodeText as the label and the cancel view
     * hidden. OK is bound to DismissClickListener instead of FinishOnClickListener.
     */
    public static final void showNotFoundDialog(SmartEnvelopeCreateActivity activity, String barcodeText) {
        View mDialogView = LayoutInflater.from(activity)
                .inflate(R.layout.not_found_trackingcode_layout, null);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        mBuilder.setView(mDialogView);
        AlertDialog alertDialog = mBuilder.show();
        alertDialog.setCancelable(false);
        ((MMTextView)mDialogView.findViewById(ViewIds.text_label))
                .setText(barcodeText);

        ((MMTextView) mDialogView.findViewById(ViewIds.cancel)).setVisibility(View.GONE);

        MMTextView barcodeResultOkBtn = mDialogView.findViewById(ViewIds.no_ok);
        barcodeResultOkBtn.setOnClickListener(new DismissClickListener(alertDialog));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, ImageSource source, int requestCode) {
                FileOutputStream os = null;
                try {
                    getApplicationContext().getCacheDir().getPath();
                    // The target is the public Pictures directory plus the picked file's own name.
                    File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator +imageFile.getName());

                    // Creates the Pictures directory when it is missing, so the FileOutputStream
                    // below can open.
                    if (!mediaStorageDir.getParentFile().exists()) {
                        mediaStorageDir.getParentFile().mkdirs();
                    }
                    try {
                        os = new FileOutputStream(mediaStorageDir.getAbsolutePath());
                        // The picked image is decoded through decodeScaled with 640 and 480, then
                        // written as JPEG at quality 75.
                        Bitmap myBitmap = AppHelpers.decodeScaled(imageFile, 640, 480);
                        myBitmap.compress(Bitmap.CompressFormat.JPEG, 75, os);

                    } finally {
                        // Flushes and closes the stream even when decoding or compressing throws.
                        if (os != null) {
                            os.flush();
                            os.close();
                        }
                    }
                    // Set only after the write finished; an IOException skips this line and the
                    // crop launch.
                    cameraFile = new File(mediaStorageDir.getAbsolutePath());


                    Bundle arguments = new Bundle();
                    // uCrop options: frame and bar colours from the theme, a frame stroke of 6 and
                    // hidden bottom controls.
                    arguments.putInt("com.yalantis.ucrop.CropFrameColor", getResources().getColor(R.color.colorPrimary));
                    arguments.putInt("com.yalantis.ucrop.StatusBarColor", getResources().getColor(R.color.colorPrimaryDark));
                    arguments.putInt("com.yalantis.ucrop.ToolbarColor", getResources().getColor(R.color.colorPrimaryDark));
                    arguments.putInt("com.yalantis.ucrop.CropFrameStrokeWidth", 6);
                    arguments.putBoolean("com.yalantis.ucrop.HideBottomControls", true);

                    // The crop reads the original picked file and writes to the downscaled JPEG's
                    // path, so the cropped square replaces the file that cameraFile names.
                    Uri imageUri = Uri.fromFile(imageFile);
                    Uri destinationUri = Uri.fromFile(new File(mediaStorageDir.getAbsolutePath()));
                    // Opens the uCrop screen with a square aspect ratio
                    Intent cropIntent = new Intent();
                    Bundle cropExtras = new Bundle();
                    cropExtras.putParcelable("com.yalantis.ucrop.InputUri", imageUri);
                    cropExtras.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
                    cropExtras.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0F);
                    cropExtras.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0F);
                    cropExtras.putAll(arguments);
                    cropIntent.setClass(SmartEnvelopeCreateActivity.this, UCropActivity.class);
                    cropIntent.putExtras(cropExtras);
                    // Request code 69 is what the result check below looks for.
                    SmartEnvelopeCreateActivity.this.startActivityForResult(cropIntent, 69);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Log.i("Image File Created at :", source.toString());
            }

            @Override
            public void onImagePickerError(Exception e, ImageSource source, int requestCode) {
                e.printStackTrace();
            }

            @Override
            public void onCanceled(ImageSource source, int requestCode) {
                // A cancelled camera shot still leaves a file behind, and it is deleted here when
                // EasyImage returns one.
                if (source == ImageSource.CAMERA){
                    File f = EasyImage.lastlyTakenButCanceledPhoto(getApplicationContext());
                    if (f != null) {
                        f.delete();
                    }
                }

            }
        });

        // Shows the cropped image, then scans it for barcodes. A hit goes to
        // CreateEnvelopeBarcodeListener, a failure to ToastFailureListener.
        if (resultCode == RESULT_OK && requestCode == 69) {
            // Expects data to be non-null whenever the crop returned RESULT_OK.
            final Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");

            // Picasso loads the cropped image into the photo view, separately from the scan below.
            Picasso.with(getApplicationContext())
                    .load(resultUri)
                    .into((ImageView) findCachedViewById(ViewIds.add_smart_envelope_photo), null);

            Bitmap imageBitmap = null;


            try {
                // Decodes the cropped image again as a full bitmap for the barcode detector.
                imageBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);

                FirebaseVisionImage image = new FirebaseVisionImage(imageBitmap);

                FirebaseVisionBarcodeDetectorOptions options = new FirebaseVisionBarcodeDetectorOptions(0, null);

                VisionClient visionClient = FirebaseVision.getInstance().client;
                Preconditions.checkNotNull(options, "Please provide a valid FirebaseVisionBarcodeDetectorOptions");
                // The detector is built from the shared FirebaseVision client and the options
                // checked just above.
                FirebaseVisionBarcodeDetector detector = FirebaseVisionBarcodeDetector.getInstance(visionClient, options);

                Task<List<FirebaseVisionBarcode>> task = detector.detectInImage(image);
                // All three listeners run on the main thread, so they can update views and show
                // dialogs.
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CreateEnvelopeBarcodeListener<>(SmartEnvelopeCreateActivity.this));
                task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ToastFailureListener(SmartEnvelopeCreateActivity.this));
                task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, NullCheckCompleteListener.INSTANCE);

            } catch (IOException e) {
                // sneakyThrow rethrows the IOException itself without wrapping it; the `throw`
                // keyword only ends this path.
                throw sneakyThrow(e);
            }

        } else if (resultCode == 96) {
            // Result code 96 marks a crop error, which uCrop stores in the extras under this key.
            final Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
        }
    }

    @Override
    public void onBackPressed() {
        // BackPressHook runs before finish(), on every back press.
        BackPressHook.run();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findCachedViewById call. The three views then get
        // indexes 0 (camera), 1 (example dialog) and 2 (upload).
        setContentView(R.layout.activity_smart_envelope_create);

        ((FrameLayout) findCachedViewById(ViewIds.ll_smart_photo)).setOnClickListener(new SmartEnvelopeClickListener(0,this));
        ((MMTextView) findCachedViewById(ViewIds.create_example_dialog)).setOnClickListener(new SmartEnvelopeClickListener(1,this));
        ((MMButton) findCachedViewById(ViewIds.create_watch_smart_envelope)).setOnClickListener(new SmartEnvelopeClickListener(2,this));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable leaves unchanged; this method never returns
        // normally.
        throw (T) thrown;
    }

}
