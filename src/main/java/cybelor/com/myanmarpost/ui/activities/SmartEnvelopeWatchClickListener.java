/*
 * Drives every button of SmartEnvelopeWatchActivity: back, adding a photo after a camera
 * permission check, and reading a barcode from the shown photo with Firebase ML Vision. It also
 * handles submitting the envelope form and showing a sample photo dialog. Submission checks the
 * photo, the tracking code and every field, then builds one okhttp RequestBody per value plus a
 * multipart image part. Those parts, the token and a progress dialog go to a
 * SmartEnvelopeWatchLoader run through AppHelpers.runRequest. State lives on the activity:
 * photoFile and hasPhoto gate submission and scanning, and the sender and receiver region, town,
 * township and postcode strings fill the location parts.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.VisionClient;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.File;
import java.util.List;

import app.resources.ViewIds;
import app.ui.callbacks.BarcodeResultListener;
import app.ui.callbacks.BarcodeTaskCompleteListener;
import app.ui.callbacks.DialogDismissListener;
import app.ui.callbacks.SmartEnvelopeFailureListener;
import app.ui.callbacks.SmartEnvelopeWatchLoader;
import app.util.MessageDialogBuilder;
import app.util.Storage;



import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;
import cybelor.com.myanmarpost.widgets.MMEditText;
import org.jetbrains.anko.AndroidAlertBuilder;

/**
 * Click handler of {@link SmartEnvelopeWatchActivity}: 0 = back, 1 = add photo, 2 = read QR code
 * from the photo, 3 = submit, 4 = show example photo.
 */
public final class SmartEnvelopeWatchClickListener implements View.OnClickListener
{
    /**
     * Action values are listed in the class comment; any other value throws on click. host is cast
     * to SmartEnvelopeWatchActivity for every action, so another host type fails the cast.
     */
    public final int action;
    public final Object host;

    public SmartEnvelopeWatchClickListener(int action, Object host) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Nested checks pick the action. Every branch returns, and only action 0 reaches the
        // finish call at the end.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        if (action == 4) {
                            SmartEnvelopeWatchActivity activity = (SmartEnvelopeWatchActivity) host;

                            // Each click inflates a new smart_photo_layout without a parent and
                            // shows it in a new dialog.
                            View mDialogView = LayoutInflater.from(activity).inflate(R.layout.smart_photo_layout, null);

                            // This branch uses the platform android.app.AlertDialog builder.
                            // setView and show are chained, so the dialog is on screen before its
                            // window is styled.
                            AlertDialog mAlertDialog = new AlertDialog.Builder(activity).setView(mDialogView).show();

                            Window window = mAlertDialog.getWindow();

                            // A dialog without a window throws here.
                            if (window == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // The transparent window background leaves only the inflated layout
                            // visible.
                            window.setBackgroundDrawableResource(android.R.color.transparent);

                            ((MMButton) mDialogView.findViewById(ViewIds.ok_btn)).setOnClickListener(new DialogDismissListener(mAlertDialog));
                            return;
                        }
                        // Reached only for action values outside 0 to 4.
                        throw null;
                    }

                    // Submit path. Every message on a failed check is shown either as a toast or
                    // as an error on a field, and the method then returns without sending
                    // anything.
                    SmartEnvelopeWatchActivity activity = (SmartEnvelopeWatchActivity) host;
                    String toastMsg;

                    // Checks run in order: photo present, then the tracking code passes both the
                    // "SE" and "MP" checks, then every field is non-blank. Each failing step ends
                    // with its own message.
                    if (activity.photoFile == null) {
                        // With no photo, neither the tracking code nor the fields are checked, and
                        // only this toast appears.
                        toastMsg = "Please take photo!";
                    } else if (StringsKt.startsWith(String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.enter_tracking_code)).getText()), "SE", false)
                            && StringsKt.contains(String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.enter_tracking_code)).getText()), "MP", false)) {
                        // Errors from an earlier attempt are cleared first so only this pass's
                        // failures show.
                        MMEditText sender_name = (MMEditText) activity.findCachedViewById(ViewIds.sender_name);
                        // setError(null) removes any message and error icon left on the field by a
                        // previous press of the button.
                        sender_name.setError(null);

                        MMEditText sender_home = (MMEditText) activity.findCachedViewById(ViewIds.sender_home);
                        sender_home.setError(null);

                        MMEditText sender_street = (MMEditText) activity.findCachedViewById(ViewIds.sender_street);
                        sender_street.setError(null);

                        MMEditText sender_quarter = (MMEditText) activity.findCachedViewById(ViewIds.sender_quarter);
                        sender_quarter.setError(null);

                        MMEditText sender_phone = (MMEditText) activity.findCachedViewById(ViewIds.sender_phone);
                        sender_phone.setError(null);

                        MMEditText receiver_name = (MMEditText) activity.findCachedViewById(ViewIds.receiver_name);
                        receiver_name.setError(null);

                        MMEditText receiver_phone = (MMEditText) activity.findCachedViewById(ViewIds.receiver_phone);
                        receiver_phone.setError(null);

                        MMEditText receiver_home_no = (MMEditText) activity.findCachedViewById(ViewIds.receiver_home_no);
                        receiver_home_no.setError(null);

                        MMEditText receiver_street_no = (MMEditText) activity.findCachedViewById(ViewIds.receiver_street_no);
                        receiver_street_no.setError(null);

                        MMEditText receiver_quarter = (MMEditText) activity.findCachedViewById(ViewIds.receiver_quarter);
                        receiver_quarter.setError(null);

                        MMEditText et_tracking_code = (MMEditText) activity.findCachedViewById(ViewIds.enter_tracking_code);
                        et_tracking_code.setError(null);

                        MMEditText include_products = (MMEditText) activity.findCachedViewById(ViewIds.include_products);
                        include_products.setError(null);

                        // The two branch pickers are AutoCompleteTextViews, not MMEditText, and
                        // are cleared the same way.
                        AutoCompleteTextView sender_complete_text = (AutoCompleteTextView) activity.findCachedViewById(ViewIds.sender_complete_text);
                        sender_complete_text.setError(null);

                        AutoCompleteTextView receiver_auto_text = (AutoCompleteTextView) activity.findCachedViewById(ViewIds.receiver_auto_text);
                        receiver_auto_text.setError(null);

                        // Validation uses trimmed text, so whitespace-only input counts as empty.
                        // The parts posted below use the untrimmed text.
                        String tracking_code = String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.enter_tracking_code)).getText()).trim();
                        String products = String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.include_products)).getText()).trim();
                        String name = String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.sender_name)).getText()).trim();
                        String phone = String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.sender_phone)).getText()).trim();
                        String s_home_no = String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.sender_home)).getText()).trim();
                        String s_street = String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.sender_street)).getText()).trim();
                        String s_quarter = String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.sender_quarter)).getText()).trim();
                        // The branch pickers are read with getText().toString() rather than
                        // String.valueOf. The trimmed result is checked the same way as the other
                        // fields.
                        String s_branch = ((AutoCompleteTextView) activity.findCachedViewById(ViewIds.sender_complete_text)).getText().toString().trim();
                        String r_name = String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.receiver_name)).getText()).trim();
                        String r_phone = String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.receiver_phone)).getText()).trim();
                        String r_home = String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.receiver_home_no)).getText()).trim();
                        String r_street_no = String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.receiver_street_no)).getText()).trim();
                        String r_quarter = String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.receiver_quarter)).getText()).trim();
                        String r_branch = ((AutoCompleteTextView) activity.findCachedViewById(ViewIds.receiver_auto_text)).getText().toString().trim();
                        // Every empty field gets its error in one pass instead of stopping at the
                        // first.
                        boolean cancel = false;

                        // Each check only sets cancel and marks its own field. The order of checks
                        // decides nothing, and several fields can show errors at once.
                        if (tracking_code.length() == 0) {
                            cancel = true;
                            ((MMEditText) activity.findCachedViewById(ViewIds.enter_tracking_code)).setError("Please scan tracking code .");
                        }

                        if (products.length() == 0) {
                            cancel = true;
                            ((MMEditText) activity.findCachedViewById(ViewIds.include_products)).setError("Please fill include products.");
                        }

                        if (name.length() == 0) {
                            cancel = true;
                            ((MMEditText) activity.findCachedViewById(ViewIds.sender_name)).setError("Please fill sender name.");
                        }

                        if (phone.length() == 0) {
                            cancel = true;
                            ((MMEditText) activity.findCachedViewById(ViewIds.sender_phone)).setError("Please fill phone no..");
                        }

                        if (s_home_no.length() == 0) {
                            cancel = true;
                            ((MMEditText) activity.findCachedViewById(ViewIds.sender_home)).setError("Please fill home number.");
                        }

                        if (s_street.length() == 0) {
                            cancel = true;
                            ((MMEditText) activity.findCachedViewById(ViewIds.sender_street)).setError("Please fill source street.");
                        }

                        if (s_quarter.length() == 0) {
                            cancel = true;
                            ((MMEditText) activity.findCachedViewById(ViewIds.sender_quarter)).setError("Please fill source quarter");
                        }

                        if (s_branch.length() == 0) {
                            cancel = true;
                            ((AutoCompleteTextView) activity.findCachedViewById(ViewIds.sender_complete_text)).setError("Please select branch.");
                        }

                        if (r_name.length() == 0) {
                            cancel = true;
                            ((MMEditText) activity.findCachedViewById(ViewIds.receiver_name)).setError("Please fill receiver name.");
                        }

                        if (r_phone.length() == 0) {
                            cancel = true;
                            ((MMEditText) activity.findCachedViewById(ViewIds.receiver_phone)).setError("Please fill receiver phone.");
                        }

                        if (s_branch.length() == 0) {
                            cancel = true;
                            ((AutoCompleteTextView) activity.findCachedViewById(ViewIds.sender_complete_text)).setError("Please select branch.");
                        }

                        if (r_home.length() == 0) {
                            cancel = true;
                            ((MMEditText) activity.findCachedViewById(ViewIds.receiver_home_no)).setError("Please fill receiver home number.");
                        }

                        if (r_street_no.length() == 0) {
                            cancel = true;
                            ((MMEditText) activity.findCachedViewById(ViewIds.receiver_street_no)).setError("Please fill receiver street number.");
                        }

                        if (r_quarter.length() == 0) {
                            cancel = true;
                            ((MMEditText) activity.findCachedViewById(ViewIds.receiver_quarter)).setError("Please fill receiver quarter.");
                        }

                        if (r_branch.length() == 0) {
                            cancel = true;
                            ((AutoCompleteTextView) activity.findCachedViewById(ViewIds.receiver_auto_text)).setError("Please select branch.");
                        }

                        // Any error stops here, before the progress dialog is built.
                        if (cancel) {
                            return;
                        }

                        // From here on the form is known to be complete, and the request is
                        // assembled.
                        activity = (SmartEnvelopeWatchActivity) host;

                        // The dialog, token and tracking part are wrapped in Ref.ObjectRef holders and
                        // handed to SmartEnvelopeWatchLoader.
                        Ref.ObjectRef totalCost = new Ref.ObjectRef();
                        // The dialog's handle is stored in the totalCost holder, which is the last
                        // argument given to the loader.
                        MessageDialogBuilder messageDialog = new MessageDialogBuilder("Calculating total cost...");
                        AndroidAlertBuilder dialogBuilder = new AndroidAlertBuilder(activity);
                        messageDialog.invoke(dialogBuilder);
                        totalCost.element = dialogBuilder.show();
                        Ref.ObjectRef token = new Ref.ObjectRef();
                        // The token is read from Storage once per submit.
                        token.element = Storage.make(activity).getToken();
                        Ref.ObjectRef tracking_number = new Ref.ObjectRef();
                        // Each text part is the field's untrimmed text with the MultipartBody.FORM
                        // media type. For example, a tracking code typed as " SE12MP" fails the
                        // startsWith test above, but "SE12MP " passes and is sent with its
                        // trailing space.
                        tracking_number.element = RequestBody.create(String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.enter_tracking_code)).getText()), MultipartBody.FORM);
                        RequestBody s_name_post = RequestBody.create(String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.sender_name)).getText()), MultipartBody.FORM);
                        RequestBody s_phone_no = RequestBody.create(String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.sender_phone)).getText()), MultipartBody.FORM);
                        RequestBody s_home_after = RequestBody.create(String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.sender_home)).getText()), MultipartBody.FORM);
                        RequestBody s_street_post = RequestBody.create(String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.sender_street)).getText()), MultipartBody.FORM);
                        RequestBody s_quarter_post = RequestBody.create(String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.sender_quarter)).getText()), MultipartBody.FORM);
                        // The region, town, township and postcode fields are not covered by the
                        // checks above. A null here throws after validation has passed.
                        String senderTownship = activity.senderTownship;
                        if (senderTownship == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // senderTownship becomes smart_envelope_s_city. Below, senderTown becomes
                        // smart_envelope_s_area and senderRegion becomes smart_envelope_s_town.
                        // The loader receives them in the order s_town, s_area, s_city.
                        RequestBody smart_envelope_s_city = RequestBody.create(senderTownship, MultipartBody.FORM);
                        String senderTown = activity.senderTown;
                        if (senderTown == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        RequestBody smart_envelope_s_area = RequestBody.create(senderTown, MultipartBody.FORM);
                        String senderRegion = activity.senderRegion;
                        if (senderRegion == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        RequestBody smart_envelope_s_town = RequestBody.create(senderRegion, MultipartBody.FORM);
                        String senderPostcode = activity.senderPostcode;
                        if (senderPostcode == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // senderPostcode is sent as the sender branch code part.
                        RequestBody s_branch_code = RequestBody.create(senderPostcode, MultipartBody.FORM);
                        RequestBody r_name_post = RequestBody.create(String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.receiver_name)).getText()), MultipartBody.FORM);
                        RequestBody r_phone_no = RequestBody.create(String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.receiver_phone)).getText()), MultipartBody.FORM);
                        RequestBody r_home_post = RequestBody.create(String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.receiver_home_no)).getText()), MultipartBody.FORM);
                        RequestBody r_street_no_post = RequestBody.create(String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.receiver_street_no)).getText()), MultipartBody.FORM);
                        RequestBody r_quarter_post = RequestBody.create(String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.receiver_quarter)).getText()), MultipartBody.FORM);
                        String receiverTownship = activity.receiverTownship;
                        if (receiverTownship == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The receiver side uses the same pattern: receiverTownship becomes
                        // r_area, receiverTown becomes r_district and receiverPostcode becomes
                        // r_town.
                        RequestBody smart_envelope_r_area = RequestBody.create(receiverTownship, MultipartBody.FORM);
                        String receiverTown = activity.receiverTown;
                        if (receiverTown == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        RequestBody smart_envelope_r_district = RequestBody.create(receiverTown, MultipartBody.FORM);
                        // receiverRegion is sent in the r_city slot. The argument order must match
                        // the SmartEnvelopeWatchLoader constructor.
                        String receiverRegion = activity.receiverRegion;
                        if (receiverRegion == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        RequestBody smart_envelope_r_city = RequestBody.create(receiverRegion, MultipartBody.FORM);
                        String receiverPostcode = activity.receiverPostcode;
                        if (receiverPostcode == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        RequestBody smart_envelope_r_town = RequestBody.create(receiverPostcode, MultipartBody.FORM);
                        // The product text is the body of the smart_envelope part.
                        RequestBody smart_envelope = RequestBody.create(String.valueOf(((MMEditText) activity.findCachedViewById(ViewIds.include_products)).getText()), MultipartBody.FORM);
                        // The account kind is always "letter".
                        RequestBody smart_envelope_account_kind = RequestBody.create("letter", MultipartBody.FORM);
                        File photoFile = activity.photoFile;
                        if (photoFile == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        MediaType imageType = MediaType.parse("image/*");
                        RequestBody photoBody = RequestBody.create(photoFile, imageType);
                        // photoFile is read and null-checked again to take the file name for the
                        // part.
                        File photoFile1 = activity.photoFile;
                        if (photoFile1 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The file goes under the form name photo with the file's own name. A file
                        // named env.jpg is sent with filename env.jpg.
                        MultipartBody.Part smart_envelope_image = MultipartBody.Part.createFormData("photo", photoFile1.getName(), photoBody);
                        // The loader is given, in this order: token, tracking number, sender text
                        // parts, sender location parts and branch code, receiver text parts,
                        // receiver location parts, account kind, products, image part and finally
                        // the progress dialog holder.
                        AppHelpers.runRequest(activity, null,
                                new SmartEnvelopeWatchLoader(activity, token, tracking_number, s_name_post, s_phone_no, s_home_after, s_street_post, s_quarter_post, smart_envelope_s_town, smart_envelope_s_area, smart_envelope_s_city, s_branch_code, r_name_post, r_phone_no, r_home_post, r_street_no_post, r_quarter_post, smart_envelope_r_city, smart_envelope_r_district, smart_envelope_r_area, smart_envelope_r_town, smart_envelope_account_kind, smart_envelope, smart_envelope_image, totalCost),
                                1);
                        return;
                    } else {
                        activity = (SmartEnvelopeWatchActivity) host;
                        // Reached when the code does not start with "SE" or does not contain "MP".
                        // The checks are case-sensitive, so "SE12MP" passes, while "se12MP" and
                        // "SE12" end here.
                        toastMsg = "Wrong Tracking Code!";
                    }

                    // One short toast serves both the missing-photo and the wrong-code cases. No
                    // field errors are changed on these paths.
                    Toast toast = Toast.makeText(activity, toastMsg, Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }

                // Scan path. Only hasPhoto is checked. photoFile is not read, and the barcode is
                // taken from the drawable now shown in add_smart_envelope_photo.
                SmartEnvelopeWatchActivity activity = (SmartEnvelopeWatchActivity) host;
                // Without hasPhoto the click does nothing.
                if (activity.hasPhoto) {
                    ImageView photoView = (ImageView) activity.findCachedViewById(ViewIds.add_smart_envelope_photo);
                    Drawable drawable = photoView.getDrawable();
                    int width = drawable.getIntrinsicWidth();
                    int height = drawable.getIntrinsicHeight();
                    Bitmap bitmap;
                    if (drawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                        // width and height were read from this same drawable, so this test holds
                        // and the bitmap is used as is unless the sizes differ.
                        if (width == bitmapDrawable.getIntrinsicWidth() && height == bitmapDrawable.getIntrinsicHeight()) {
                            bitmap = bitmapDrawable.getBitmap();
                        } else {
                            bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
                        }
                    } else {
                        // Other drawables are drawn into a new ARGB_8888 bitmap at their intrinsic
                        // size, and the old bounds are restored so the view's display is
                        // unchanged. A drawable with no intrinsic size (-1) makes createBitmap
                        // throw.
                        Rect oldBounds = drawable.getBounds();
                        // The four bounds are copied into ints first because Drawable.getBounds
                        // may return the drawable's own Rect, which the setBounds call below would
                        // overwrite.
                        int oldLeft = oldBounds.left;
                        int oldTop = oldBounds.top;
                        int oldRight = oldBounds.right;
                        int oldBottom = oldBounds.bottom;
                        // For example, a 300 by 200 drawable gives a 300 by 200 ARGB_8888 bitmap
                        // of 240,000 bytes, at 4 bytes per pixel.
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        // The bounds cover the whole bitmap so that draw fills it exactly. The old
                        // bounds are put back right after drawing.
                        drawable.setBounds(0, 0, width, height);
                        drawable.draw(new Canvas(bitmap));
                        drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom);
                    }

                    FirebaseVisionImage image = new FirebaseVisionImage(bitmap);
                    // The Preconditions check after this only rejects null options. It cannot fail
                    // for the object built here.
                    FirebaseVisionBarcodeDetectorOptions options = new FirebaseVisionBarcodeDetectorOptions(0, null);
                    VisionClient visionClient = FirebaseVision.getInstance().client;
                    Preconditions.checkNotNull(options, "Please provide a valid FirebaseVisionBarcodeDetectorOptions");
                    // A detector is fetched for the Firebase vision client with these options on
                    // every scan.
                    FirebaseVisionBarcodeDetector detector = FirebaseVisionBarcodeDetector.getInstance(visionClient, options);
                    // detectInImage returns a Task at once. The result arrives later on the
                    // listeners attached below, all run on the main thread through
                    // TaskExecutors.MAIN_THREAD.
                    Task<List<FirebaseVisionBarcode>> task = detector.detectInImage(image);
                    BarcodeResultListener successListener = new BarcodeResultListener<>(activity);
                    // The detection result, failure and completion reach the three listeners
                    // attached here, not this method.
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                    SmartEnvelopeFailureListener failureListener = new SmartEnvelopeFailureListener(activity);
                    task.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
                    // The completion listener is one shared INSTANCE, unlike the success and
                    // failure listeners, which are built per scan with the activity.
                    BarcodeTaskCompleteListener completeListener = BarcodeTaskCompleteListener.INSTANCE;
                    task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, completeListener);
                }

                return;
            }

            // A result of 0 means the camera permission is held, so the source dialog opens
            // straight away.
            if (ContextCompat.checkSelfPermission((SmartEnvelopeWatchActivity) host, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                ((SmartEnvelopeWatchActivity) host).showImageSourceDialog();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale((SmartEnvelopeWatchActivity) host, "android.permission.CAMERA")) {
                // Reached when n(...) returned true: only a toast is shown and no permission
                // request is made.
                Toast.makeText((SmartEnvelopeWatchActivity) host,
                        "Camera permission needed. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG)
                        .show();
            } else {
                // Code 30 is answered in onRequestPermissionsResult, which opens the source
                // dialog.
                ActivityCompat.requestPermissions((SmartEnvelopeWatchActivity) host, new String[]{"android.permission.CAMERA"}, 30);
            }
            // All three permission outcomes end here. The image source dialog opens from this
            // click only when the permission is already granted.
            return;
        }

        ((SmartEnvelopeWatchActivity) host).finish();
    }
}
