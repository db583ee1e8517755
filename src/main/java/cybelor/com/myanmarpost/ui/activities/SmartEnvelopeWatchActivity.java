/*
 * Builds a smart-envelope form from a photo, a scanned tracking code and sender and receiver
 * branch fields. A photo is picked from the camera or gallery through EasyImage, recompressed into
 * the public Pictures folder and cropped to 4:5 with uCrop. A successful crop shows the photo and
 * the QR button. Both autocomplete fields list branch names from Storage, and listener classes
 * handle their selection, focus and button clicks. Permission result 20 opens a barcode scanner
 * whose raw value fills the tracking-code field. All view lookups go through findCachedViewById,
 * and imageUri and resultText are kept across recreation in the instance state.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.firebase.FirebaseApp;
import com.yalantis.ucrop.UCropActivity;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage.ImageSource;

import app.resources.ViewIds;
import app.model.Branch;
import app.parcel.IconArrayAdapter;
import app.ui.callbacks.WatchBranchSelectListener;
import app.ui.callbacks.ReceiverAutoTextFocusListener;
import app.ui.callbacks.SenderFocusListener;
import app.ui.callbacks.SmartEnvelopeBranchSelectListener;
import app.util.AutoCompleteAdapter;
import app.util.QrCode;
import app.util.Storage;

import androidx.appcompat.app.AppCompatActivity;

import com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScanner;
import com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScannerBuilder;
import com.squareup.picasso.Picasso;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;
import cybelor.com.myanmarpost.widgets.MMEditText;
import cybelor.com.myanmarpost.widgets.MMTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import pl.aprilapps.easyphotopicker.EasyImage;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Screen for sending a smart envelope: a cropped photo, a tracking code read from a QR code, and
 * sender and receiver address fields, all submitted through SmartEnvelopeWatchClickListener. n(...) copies a scanned
 * barcode's f value into the tracking code field.
 */
public final class SmartEnvelopeWatchActivity extends AppCompatActivity implements MaterialBarcodeScanner.OnResultListener {
    /**
     * The sender and receiver region, town, township and postcode fields must all be non-null
     * when the form is submitted. Otherwise submission throws after the field checks have passed.
     */
    public String senderRegion;
    public String receiverPostcode;
    public String receiverTownship;
    public String receiverTown;
    public String receiverRegion;
    public int selectedIndex;
    public int senderBranchId;
    public int receiverBranchId;
    /**
     * Set only after a crop returns successfully. SmartEnvelopeWatchClickListener action 2 does nothing while this
     * is false.
     */
    public boolean hasPhoto;
    public Uri imageUri;
    /**
     * The "picture.jpg" file that launchCamera creates before building imageUri from it.
     */
    public File cameraFile;
    /**
     * Read from and written to the instance state under resultKey, but written only when imageUri
     * is non-null.
     */
    public String resultText;
    /**
     * Created lazily by findCachedViewById; maps view ids to the views already found.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * onImagePicked scales and crops only when this is 0; other values skip to the log line.
     */
    public int photoMode;
    /**
     * The recompressed copy in the Pictures folder, which is also the crop's input and output
     * file.
     */
    public File photoFile;
    public String senderPostcode;
    public String senderTownship;
    public String senderTown;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Assigned 10 in the constructor and used by launchCamera for startActivityForResult.
     */
    public final int cameraRequestCode;
    public final String imageUriKey;
    public final String resultKey;
    /**
     * Assigned 20, the same value as the scanner branch in onRequestPermissionsResult, so one
     * result with code 20 both starts the scanner and, if granted, schedules launchCamera.
     */
    public final int cameraPermissionRequestCode;
    /**
     * Starts as an empty list in the constructor.
     */
    public List<QrCode> branches;

    /**
     * Creates "picture.jpg" in external storage and starts the camera app writing into it.
     */
    public static final void launchCamera(SmartEnvelopeWatchActivity activity) {
        // This action string is MediaStore.ACTION_IMAGE_CAPTURE.
        Intent intentPicture = new Intent("android.media.action.IMAGE_CAPTURE");
        try {
            // The name is fixed, so each capture reuses and overwrites the same file in the
            // external storage root.
            File file = new File(Environment.getExternalStorageDirectory(), "picture.jpg");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            file.getAbsolutePath();
            activity.cameraFile = file;
        } catch (IOException e) {
            // With no file to write into, the camera is not started.
            e.printStackTrace();
            return;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            uri = Uri.fromFile(activity.cameraFile);
        } else {
            File file = activity.cameraFile;
            if (file == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".easyphotopicker.fileprovider", file);
        }
        activity.imageUri = uri;
        // "output" is the MediaStore.EXTRA_OUTPUT key, which tells the camera app to write the
        // full image into this URI.
        intentPicture.putExtra("output", uri);
        Log.e("imageUri_", String.valueOf(activity.imageUri));
        // A null result means no app handles the intent, so nothing starts and no message is
        // shown.
        if (intentPicture.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intentPicture, activity.cameraRequestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EasyImage handles results for its camera and gallery requests through this callback, and
        // the crop result with code 69 is checked after this call.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onCanceled(ImageSource imageSource, int type) {
                // Cleanup happens only when a camera capture is cancelled; a cancelled gallery
                // pick leaves state unchanged.
                if (imageSource == ImageSource.CAMERA) {
                    // EasyImage creates a file before capturing, so a cancelled capture leaves an
                    // empty file that is deleted here.
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(SmartEnvelopeWatchActivity.this.getApplicationContext());
                    if (photoFile != null) {
                        photoFile.delete();
                    }
                    SmartEnvelopeWatchActivity activity = SmartEnvelopeWatchActivity.this;
                    activity.hasPhoto = false;
                    Button generateQr = (MMButton) activity.findCachedViewById(ViewIds.generate_qr);
                    generateQr.setVisibility(View.GONE);
                }
            }

            @Override
            public void onImagePicked(File imageFile, ImageSource source, int type) {
                FileOutputStream out = null;
                SmartEnvelopeWatchActivity activity = SmartEnvelopeWatchActivity.this;
                // With photoMode 0, the photo view is shown, the upload placeholder is hidden, and
                // the image is recompressed and sent to the cropper.
                if (activity.photoMode == 0) {
                    ImageView photoView = (ImageView) activity.findCachedViewById(ViewIds.add_smart_envelope_photo);
                    photoView.setVisibility(View.VISIBLE);
                    ImageView uploadView = (ImageView) SmartEnvelopeWatchActivity.this.findCachedViewById(ViewIds.upload_smart_photo);
                    uploadView.setVisibility(View.GONE);
                    try {
                        Context applicationContext = SmartEnvelopeWatchActivity.this.getApplicationContext();
                        applicationContext.getCacheDir().getPath();
                        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                        // The copy keeps the picked file's name inside the public Pictures folder,
                        // so picking the same file twice overwrites the earlier copy.
                        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        String absolutePath = picturesDir.getAbsolutePath();
                        String fileName = imageFile.getName();
                        String fPath = absolutePath + File.separator + fileName;
                        File parent = new File(fPath).getParentFile();
                        if (!parent.exists()) {
                            parent.mkdirs();
                        }
                        try {
                            out = new FileOutputStream(fPath);
                            // The decoded bitmap is written as JPEG at quality 75 of 100, with 640
                            // and 480 passed to AppHelpers.decodeScaled.
                            AppHelpers.decodeScaled(imageFile, 640, 480).compress(compressFormat, 75, out);
                        } catch (Throwable e) {
                            if (out != null) {
                                out.flush();
                                out.close();
                            }
                            throw e;
                        }
                        out.flush();
                        out.close();
                        File compressed = new File(fPath);
                        SmartEnvelopeWatchActivity.this.photoFile = compressed;
                        Bundle options = new Bundle();
                        // These option keys are uCrop's own extra names; they colour the crop
                        // frame, status bar and toolbar and hide the bottom controls.
                        options.putInt("com.yalantis.ucrop.CropFrameColor",
                                SmartEnvelopeWatchActivity.this.getResources().getColor(R.color.colorPrimary));
                        options.putInt("com.yalantis.ucrop.StatusBarColor",
                                SmartEnvelopeWatchActivity.this.getResources().getColor(R.color.colorPrimaryDark));
                        options.putInt("com.yalantis.ucrop.ToolbarColor",
                                SmartEnvelopeWatchActivity.this.getResources().getColor(R.color.colorPrimaryDark));
                        options.putInt("com.yalantis.ucrop.CropFrameStrokeWidth", 6);
                        options.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
                        // The input and output URIs point at the same file, so the crop overwrites
                        // the recompressed copy in place.
                        Uri inputUri = Uri.fromFile(compressed);
                        Uri outputUri = Uri.fromFile(compressed);
                        Intent cropIntent = new Intent();
                        Bundle cropExtras = new Bundle();
                        cropExtras.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
                        cropExtras.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
                        // A ratio of X 4 to Y 5 fixes a portrait crop, for example 400 by 500
                        // pixels.
                        cropExtras.putFloat("com.yalantis.ucrop.AspectRatioX", 4.0F);
                        cropExtras.putFloat("com.yalantis.ucrop.AspectRatioY", 5.0F);
                        cropExtras.putAll(options);
                        Activity host = SmartEnvelopeWatchActivity.this;
                        cropIntent.setClass(host, UCropActivity.class);
                        cropIntent.putExtras(cropExtras);
                        // 69 is uCrop's crop request code, and the check further down matches it.
                        host.startActivityForResult(cropIntent, 69);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Log.i("Image File Created at :", source.toString());
            }

            @Override
            public void onImagePickerError(Exception error, ImageSource imageSource, int type) {
                error.printStackTrace();
            }
        });
        // Only a successful crop marks the photo as present and shows the QR button.
        if (resultCode == RESULT_OK && requestCode == 69) {
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // This is the same file that was passed as the crop output.
            Uri resultUri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            // Picasso loads the cropped file into the photo view asynchronously.
            Picasso.with(getApplicationContext()).load(resultUri).into((ImageView) findCachedViewById(ViewIds.add_smart_envelope_photo), null);
            hasPhoto = true;
            Button generateQr = (MMButton) findCachedViewById(ViewIds.generate_qr);
            generateQr.setVisibility(View.VISIBLE);
        } else if (resultCode == 96) {
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Throwable throwable = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_envelope_watch);
        // Firebase is initialised before any listener can run.
        FirebaseApp.initializeApp(this);
        ((ImageView) findCachedViewById(ViewIds.back)).setOnClickListener(new SmartEnvelopeWatchClickListener(0, this));
        Button generateQr = (MMButton) findCachedViewById(ViewIds.generate_qr);
        // The QR button starts out visible; only a cancelled camera capture hides it, and a
        // successful crop shows it again.
        generateQr.setVisibility(View.VISIBLE);
        // Branches are read once for each field, and each field gets its own adapter and list.
        Iterable<Branch> branch = Storage.make(this).getBranches();
        // The initial capacity is the collection's size, or 10 if the iterable is not a
        // Collection.
        ArrayList<String> branch_name_mm = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(branch, 10));
        for (Branch item : branch) {
            // Each Myanmar name goes through AppHelpers.inReadingFont before it is offered as a
            // suggestion.
            branch_name_mm.add(AppHelpers.inReadingFont(this, item.getName_mm()));
        }
        Log.e("branchname_mm", branch_name_mm.toString());
        // The adapter gets a new ArrayList built from the names, not the list itself.
        AutoCompleteAdapter adapter = new AutoCompleteAdapter(this, R.layout.custom_autocomplete_text_view, R.id.lbl_name,
                new ArrayList<>(branch_name_mm));
        ((AutoCompleteTextView) findCachedViewById(ViewIds.sender_complete_text)).setAdapter(adapter);
        AutoCompleteTextView senderText = (AutoCompleteTextView) findCachedViewById(ViewIds.sender_complete_text);
        // A threshold of 1 shows suggestions as soon as one character is typed.
        senderText.setThreshold(1);
        AutoCompleteTextView senderText1 = (AutoCompleteTextView) findCachedViewById(ViewIds.sender_complete_text);
        // Branch selection and focus changes for the sender field are handled by listener objects
        // that hold this activity.
        senderText1.setOnItemClickListener(new WatchBranchSelectListener(this));
        AutoCompleteTextView senderText2 = (AutoCompleteTextView) findCachedViewById(ViewIds.sender_complete_text);
        senderText2.setOnFocusChangeListener(new SenderFocusListener(this));
        Iterable<Branch> branches1 = Storage.make(this).getBranches();
        ArrayList<String> branch_name = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(branches1, 10));
        for (Branch item : branches1) {
            branch_name.add(AppHelpers.inReadingFont(this, item.getName_mm()));
        }
        AutoCompleteAdapter adapter2 = new AutoCompleteAdapter(this, R.layout.custom_autocomplete_text_view, R.id.lbl_name,
                new ArrayList<>(branch_name));
        ((AutoCompleteTextView) findCachedViewById(ViewIds.receiver_auto_text)).setAdapter(adapter2);
        AutoCompleteTextView receiverText = (AutoCompleteTextView) findCachedViewById(ViewIds.receiver_auto_text);
        receiverText.setThreshold(1);
        AutoCompleteTextView receiverText1 = (AutoCompleteTextView) findCachedViewById(ViewIds.receiver_auto_text);
        // The receiver field uses separate listener classes from the sender field.
        receiverText1.setOnItemClickListener(new SmartEnvelopeBranchSelectListener(this));
        AutoCompleteTextView receiverText2 = (AutoCompleteTextView) findCachedViewById(ViewIds.receiver_auto_text);
        receiverText2.setOnFocusChangeListener(new ReceiverAutoTextFocusListener(this));
        // A null bundle means a fresh start, so both fields keep their defaults.
        if (savedInstanceState != null) {
            // The uri is only saved once a photo was taken
            String savedUri = savedInstanceState.getString(imageUriKey);
            if (savedUri != null) {
                imageUri = Uri.parse(savedUri);
            }
            // getString returns null if the key was never saved.
            resultText = savedInstanceState.getString(resultKey);
        }
        ((ImageView) findCachedViewById(ViewIds.add_smart_envelope_photo)).setOnClickListener(new SmartEnvelopeWatchClickListener(1, this));
        ((MMButton) findCachedViewById(ViewIds.generate_qr)).setOnClickListener(new SmartEnvelopeWatchClickListener(2, this));
        ((MMButton) findCachedViewById(ViewIds.watch_smart_envelope)).setOnClickListener(new SmartEnvelopeWatchClickListener(3, this));
        ((MMTextView) findCachedViewById(ViewIds.example_dialog)).setOnClickListener(new SmartEnvelopeWatchClickListener(4, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 20 starts the scanner whatever the grant results say; the scanned value arrives in
        // onResult.
        if (requestCode == 20) {
            MaterialBarcodeScannerBuilder scannerBuilder = new MaterialBarcodeScannerBuilder();
            scannerBuilder.withActivity(this);
            scannerBuilder.withEnableAutoFocus(true);
            scannerBuilder.withBleepEnabled(true);
            scannerBuilder.withBackfacingCamera();
            scannerBuilder.withText(getString(R.string.label_scanner));
            scannerBuilder.withResultListener(this);
            scannerBuilder.build().startScan();
        } else if (requestCode == 30) {
            showImageSourceDialog();
        }
        // Because cameraPermissionRequestCode is 20, this check also runs for the scanner request
        // above.
        if (requestCode == cameraPermissionRequestCode) {
            // An empty grantResults array means the request was interrupted, and it is treated as
            // a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // launchCamera runs 500 ms later on the main thread's Handler, not during the
                // permission callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        SmartEnvelopeWatchActivity.launchCamera(SmartEnvelopeWatchActivity.this);
                    }
                }, 500L);
            } else {
                Toast.makeText(this, "Please grant camera permission to use the QR Scanner", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Uri uri = imageUri;
        // Nothing is saved until a camera launch has set imageUri, and resultText is saved only in
        // that case.
        if (uri != null) {
            String key = imageUriKey;
            if (uri == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            outState.putString(key, uri.toString());
            outState.putString(resultKey, resultText);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * The final request codes and bundle keys get their values here, before any lifecycle method
     * can use them.
     */
    public SmartEnvelopeWatchActivity() {
        cameraRequestCode = 10;
        imageUriKey = "uri";
        resultKey = "result";
        cameraPermissionRequestCode = 20;
        branches = new ArrayList<>();
    }

    public final void showImageSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The two labels match the icons at the same index: the first goes with ic_camera and the
        // second with ic_folder.
        String[] items = {AppHelpers.inReadingFont(this,
                "\u1000\u1004\u103a\u1019\u101b\u102c\u1016\u103c\u1004\u1037\u103a \u101b\u102d\u102f\u1000\u103a\u1019\u100a\u103a"),
                AppHelpers.inReadingFont(this,
                "\u101b\u103e\u102d\u1015\u103c\u102e\u1038\u101e\u102c\u1038\u1015\u102f\u1036\u1021\u102c\u1038 \u101b\u103d\u1031\u1038\u1019\u100a\u103a")};
        Integer[] icons = {R.drawable.ic_camera, R.drawable.ic_folder};
        IconArrayAdapter adapter = new IconArrayAdapter(getApplicationContext(), items, icons);
        builder.setTitle(AppHelpers.inReadingFont(this,
                "\u1013\u102c\u1010\u103a\u1015\u102f\u1036\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1019\u100a\u103a"))
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Row 0 opens the camera and row 1 opens the gallery. The 0 passed to EasyImage
                // comes back as the type argument in the callbacks.
                if (which != 0) {
                    if (which == 1) {
                        EasyImage.openGallery(SmartEnvelopeWatchActivity.this, 0);
                    }
                } else {
                    EasyImage.openCamera(SmartEnvelopeWatchActivity.this, 0);
                }
            }
        }).show();
    }

    /**
     * Looks up a view by id and caches it for later calls.
     */
    public View findCachedViewById(int id) {
        // The map is created on first use, so lookups before onCreate still work.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A null result from findViewById is stored too, but get then returns null again, so the
        // id is looked up anew on each call.
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onResult(com.google.android.gms.vision.barcode.Barcode barcode) {
        // A null barcode throws a NullPointerException through Intrinsics instead of clearing the
        // field.
        if (barcode == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The barcode's raw value replaces any text already in the tracking-code field.
        String name = barcode.rawValue;
        ((MMEditText) findCachedViewById(ViewIds.enter_tracking_code)).setText(name);
    }
}
