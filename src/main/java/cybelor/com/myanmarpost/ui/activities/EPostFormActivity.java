/*
 * Collects a registration form made of text fields, two sets of identity numbers, optional license
 * details, up to six photos and a drawn signature. On submit it saves the form as a Gson-encoded
 * LicenseDraft or NonLicenseDraft in Storage preferences. onCreate binds every widget through
 * findCachedViewById, fills the township, region and number spinners, and wires the submit button.
 * Photos come back through onActivityResult, where imageSlot picks which File field gets the
 * compressed copy; submit later turns those Files into path strings. The has* flags decide whether
 * a draft can be saved, and nrcNo must be chosen before submit because getNrcNo throws while it is
 * null.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage.ImageSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

import app.resources.ViewIds;
import app.parcel.IconArrayAdapter;
import app.model.Branch;
import app.ui.callbacks.EmptyItemSelectedListener;
import app.ui.callbacks.NoOpItemSelectedListener3;
import app.ui.callbacks.NrcNoSelectionListener;
import app.ui.callbacks.SuggestionDismissListener;
import app.ui.callbacks.EPostTownshipFocusListener;
import app.ui.callbacks.TownshipItemClickListener;
import app.util.Storage;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.model.LicenseDraft;
import cybelor.com.myanmarpost.model.NonLicenseDraft;
import cybelor.com.myanmarpost.model.TownModel;
import cybelor.com.myanmarpost.widgets.MMButton;
import cybelor.com.myanmarpost.widgets.MMEditText;
import cybelor.com.myanmarpost.widgets.MMRadioButton;
import cybelor.com.myanmarpost.widgets.MMTextView;
import com.google.gson.Gson;
import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * All form state lives in public, mutable fields of this activity. The anonymous listeners below
 * read and write those fields through EPostFormActivity.this, and the separate listener classes
 * are handed the activity itself.
 */
public final class EPostFormActivity extends AppCompatActivity {
    /**
     * Photo-ready flags that control whether submit saves anything. The non-license branch needs
     * the four identity flags to be true. The license branch needs those four plus the two license
     * flags. If any needed flag is false, no draft is written and a toast is shown instead.
     */
    public boolean hasNrcFront;
    public boolean hasNrcBack;
    public boolean hasSecondNrcFront;
    public boolean hasSecondNrcBack;
    public boolean hasLicenseFront;
    public boolean hasLicenseBack;
    /**
     * Target selector read in onActivityResult: 0 and 1 are the first identity front and back, 2
     * and 3 the second set, and 4 and 5 the license front and back. Any other value still writes
     * the compressed file and sets lastImageFile, but it updates no preview and no slot field. It
     * defaults to 0.
     */
    public int imageSlot;
    /**
     * Most recent compressed image written by onActivityResult. The slot switch copies it into the
     * matching field, so after a successful pick it equals the file of whichever slot was filled
     * last.
     */
    public File lastImageFile;
    /**
     * Compressed copies in the app's files directory, one per photo slot. Each stays null until
     * its slot receives an image. Submit throws a NullPointerException for any of them that is
     * still null while its path string is also null.
     */
    public File nrcFrontFile;
    public File nrcBackFile;
    public File secondNrcFrontFile;
    public File secondNrcBackFile;

    /**
     * Together with getFilesDir(), these two fields give the signature location, for example
     * <filesDir>/OfficerIMG/sign.jpg. The submit handler writes the JPEG there, and
     * getSignImageFile rebuilds the same path for the draft, so both must keep using these two
     * fields.
     */
    public String signImageName = "sign.jpg";
    public String imageFolder = "/OfficerIMG/";

    /**
     * License photo copies, filled by slots 4 and 5 in onActivityResult. Only the license branch
     * of submit needs them.
     */
    public File licenseFrontFile;
    public File licenseBackFile;

    /**
     * Absolute paths saved into the draft. Submit fills each one from its File field only while it
     * is null. A path that is already set is therefore kept on later submits, even if a different
     * file has been picked for that slot since.
     */
    public String nrcFrontPath;
    public String nrcBackPath;
    public String secondNrcFrontPath;
    public String secondNrcBackPath;
    public String licenseFrontPath;
    public String licenseBackPath;

    /**
     * nrcNo holds the text of the item chosen in the nrc_no spinner and decides which township
     * array the nrc_region spinner shows. nrcRegionNo holds the chosen nrc_region text and is only
     * logged. secondNrcNo is read through getSecondNrcNo.
     */
    public String nrcNo;
    public String nrcRegionNo;
    public String secondNrcNo;

    public String companyTypeName;
    public String regionName;
    public String regionLabel;
    public String licenseTypeName;

    public ArrayAdapter<CharSequence> nrcInitialAdapter;
    /**
     * Adapter for the nrc_region spinner. It is replaced each time nrc_no selects one of the
     * fourteen recognised values. It stays null until the first match, and while it is null the
     * nrc_no listener throws.
     */
    public ArrayAdapter<CharSequence> nrcRegionAdapter;
    /**
     * Township text saved as licenseTown. Submit reads it through String.valueOf, so a null here
     * is stored as the four-letter text "null" instead of causing a failure.
     */
    public String township;
    public String companyName;
    public String draftId;
    /**
     * Backing map for findCachedViewById, created on first use. Keys are view ids.
     */
    public HashMap viewCache;
    /**
     * Distinct branch region names, kept in the order they first appear and built once in
     * onCreate. The field is final because the region spinner's adapter is built over this same
     * list instance.
     */
    public final ArrayList<String> regionList = new ArrayList<String>();

    // writes the picked date into the license expiry button
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
            // The picker reports a zero-based month, the same convention Calendar.set uses, so
            // passing it straight through keeps the month right. For example, monthOfYear 0 prints
            // as 01 under the pattern below.
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear, dayOfMonth);
            // The formatted label is the only stored form of the expiry date. Submit reads the
            // button text back verbatim as licenseExpired, so changing this pattern changes what
            // the license draft contains.
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            // The cached view is cast to MMButton and used as a plain Button. The null check after
            // it fails with an exception naming license_expire if the layout lacks that view.
            Button licenseExpire = (MMButton) EPostFormActivity.this.findCachedViewById(ViewIds.license_expire);
            Intrinsics.checkExpressionValueIsNotNull(licenseExpire, "license_expire");
            Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
            licenseExpire.setText(format.format(calendar.getTime()));
        }
    };

    /**
     * Rebuilds the signature path from filesDir, imageFolder and signImageName without checking
     * that the file exists. It returns the same path whether or not the JPEG write on submit
     * succeeded.
     */
    public static final File getSignImageFile(EPostFormActivity activity) {
        File filesDirectory = activity.getFilesDir();
        return new File(filesDirectory.getAbsolutePath() + activity.imageFolder + activity.signImageName);
    }

    // returns true when every required field is filled and the signature pad is not empty,
    // otherwise shows a toast and marks the empty fields
    public static final boolean validateForm(EPostFormActivity activity) {
        // Each field is tested in turn with hasText, and the chain stops at the first field that fails.
        // Order matters only for speed, because the failure path below rechecks every field.
        MMEditText businessName = (MMEditText) activity.findCachedViewById(ViewIds.business_name);
        // Required fields, in order: business_name, company, public_phone, customer_name,
        // customer_email, customer_phone, customer_home_no, customer_street, customer_quarter, the
        // township box, second_name, second_phone, owner_nrc_no and owner_nrc_no_2, then the
        // signature pad. The license number and the expiry button are not checked, so the license
        // branch of submit can save them empty.
        Intrinsics.checkExpressionValueIsNotNull(businessName, "business_name");
        if (AppHelpers.hasText(businessName)) {
            MMEditText company = (MMEditText) activity.findCachedViewById(ViewIds.company);
            Intrinsics.checkExpressionValueIsNotNull(company, "company");
            if (AppHelpers.hasText(company)) {
                MMEditText publicPhone = (MMEditText) activity.findCachedViewById(ViewIds.public_phone);
                Intrinsics.checkExpressionValueIsNotNull(publicPhone, "public_phone");
                if (AppHelpers.hasText(publicPhone)) {
                    MMEditText customerName = (MMEditText) activity.findCachedViewById(ViewIds.customer_name);
                    Intrinsics.checkExpressionValueIsNotNull(customerName, "customer_name");
                    if (AppHelpers.hasText(customerName)) {
                        MMEditText customerEmail = (MMEditText) activity.findCachedViewById(ViewIds.customer_email);
                        Intrinsics.checkExpressionValueIsNotNull(customerEmail, "customer_email");
                        if (AppHelpers.hasText(customerEmail)) {
                            MMEditText customerPhone = (MMEditText) activity.findCachedViewById(ViewIds.customer_phone);
                            Intrinsics.checkExpressionValueIsNotNull(customerPhone, "customer_phone");
                            if (AppHelpers.hasText(customerPhone)) {
                                MMEditText customerHomeNo = (MMEditText) activity.findCachedViewById(ViewIds.customer_home_no);
                                Intrinsics.checkExpressionValueIsNotNull(customerHomeNo, "customer_home_no");
                                if (AppHelpers.hasText(customerHomeNo)) {
                                    MMEditText customerStreet = (MMEditText) activity.findCachedViewById(ViewIds.customer_street);
                                    Intrinsics.checkExpressionValueIsNotNull(customerStreet, "customer_street");
                                    if (AppHelpers.hasText(customerStreet)) {
                                        MMEditText customerQuarter = (MMEditText) activity.findCachedViewById(ViewIds.customer_quarter);
                                        Intrinsics.checkExpressionValueIsNotNull(customerQuarter, "customer_quarter");
                                        if (AppHelpers.hasText(customerQuarter)) {
                                            AutoCompleteTextView townshipView = (AutoCompleteTextView) activity.findCachedViewById(ViewIds.choose_township_auto_text);
                                            Intrinsics.checkExpressionValueIsNotNull(townshipView, "choose_township_auto_text");
                                            if (AppHelpers.hasText(townshipView)) {
                                                MMEditText secondName = (MMEditText) activity.findCachedViewById(ViewIds.second_name);
                                                Intrinsics.checkExpressionValueIsNotNull(secondName, "second_name");
                                                if (AppHelpers.hasText(secondName)) {
                                                    MMEditText secondPhone = (MMEditText) activity.findCachedViewById(ViewIds.second_phone);
                                                    Intrinsics.checkExpressionValueIsNotNull(secondPhone, "second_phone");
                                                    if (AppHelpers.hasText(secondPhone)) {
                                                        MMEditText ownerNrcNo = (MMEditText) activity.findCachedViewById(ViewIds.owner_nrc_no);
                                                        Intrinsics.checkExpressionValueIsNotNull(ownerNrcNo, "owner_nrc_no");
                                                        if (AppHelpers.hasText(ownerNrcNo)) {
                                                            MMEditText ownerNrcNo2 = (MMEditText) activity.findCachedViewById(ViewIds.owner_nrc_no_2);
                                                            Intrinsics.checkExpressionValueIsNotNull(ownerNrcNo2, "owner_nrc_no_2");
                                                            if (AppHelpers.hasText(ownerNrcNo2)) {
                                                                SignaturePad signaturePad = (SignaturePad) activity.findCachedViewById(ViewIds.signature_pad);
                                                                Intrinsics.checkExpressionValueIsNotNull(signaturePad, "signature_pad");
                                                                // The signature is tested last and only on this
                                                                // success path. If every text field is filled but
                                                                // the pad is empty, the failure path below shows the
                                                                // toast but marks no field, because it has no
                                                                // signature step.
                                                                if (!signaturePad.isEmpty()) {
                                                                    return true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Failure path: one toast with the str_empty text, then every field is read again and each
        // empty one gets the same text as its error. All gaps are flagged at once, not only the
        // first.
        String emptyMessage = activity.getResources().getString(R.string.str_empty);
        Intrinsics.checkExpressionValueIsNotNull(emptyMessage, "resources.getString(R.string.str_empty)");
        Toast toast = Toast.makeText(activity, emptyMessage, Toast.LENGTH_SHORT);
        toast.show();
        Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
        // Lookups go through the view cache, so these repeated lookups return the same instances
        // as above and cost only a map read.
        businessName = (MMEditText) activity.findCachedViewById(ViewIds.business_name);
        Intrinsics.checkExpressionValueIsNotNull(businessName, "business_name");
        if (!AppHelpers.hasText(businessName)) {
            AppUtils.setErrorFromResource((MMEditText) activity.findCachedViewById(ViewIds.business_name), "business_name", activity,
                    R.string.str_empty);
        }
        MMEditText company = (MMEditText) activity.findCachedViewById(ViewIds.company);
        Intrinsics.checkExpressionValueIsNotNull(company, "company");
        if (!AppHelpers.hasText(company)) {
            AppUtils.setErrorFromResource((MMEditText) activity.findCachedViewById(ViewIds.company), "company", activity,
                    R.string.str_empty);
        }
        MMEditText publicPhone = (MMEditText) activity.findCachedViewById(ViewIds.public_phone);
        Intrinsics.checkExpressionValueIsNotNull(publicPhone, "public_phone");
        if (!AppHelpers.hasText(publicPhone)) {
            AppUtils.setErrorFromResource((MMEditText) activity.findCachedViewById(ViewIds.public_phone), "public_phone", activity,
                    R.string.str_empty);
        }
        MMEditText customerName = (MMEditText) activity.findCachedViewById(ViewIds.customer_name);
        Intrinsics.checkExpressionValueIsNotNull(customerName, "customer_name");
        if (!AppHelpers.hasText(customerName)) {
            AppUtils.setErrorFromResource((MMEditText) activity.findCachedViewById(ViewIds.customer_name), "customer_name", activity,
                    R.string.str_empty);
        }
        MMEditText customerEmail = (MMEditText) activity.findCachedViewById(ViewIds.customer_email);
        Intrinsics.checkExpressionValueIsNotNull(customerEmail, "customer_email");
        if (!AppHelpers.hasText(customerEmail)) {
            AppUtils.setErrorFromResource((MMEditText) activity.findCachedViewById(ViewIds.customer_email), "customer_email", activity,
                    R.string.str_empty);
        }
        MMEditText customerPhone = (MMEditText) activity.findCachedViewById(ViewIds.customer_phone);
        Intrinsics.checkExpressionValueIsNotNull(customerPhone, "customer_phone");
        if (!AppHelpers.hasText(customerPhone)) {
            AppUtils.setErrorFromResource((MMEditText) activity.findCachedViewById(ViewIds.customer_phone), "customer_phone", activity,
                    R.string.str_empty);
        }
        MMEditText customerHomeNo = (MMEditText) activity.findCachedViewById(ViewIds.customer_home_no);
        Intrinsics.checkExpressionValueIsNotNull(customerHomeNo, "customer_home_no");
        if (!AppHelpers.hasText(customerHomeNo)) {
            AppUtils.setErrorFromResource((MMEditText) activity.findCachedViewById(ViewIds.customer_home_no), "customer_home_no", activity,
                    R.string.str_empty);
        }
        MMEditText customerStreet = (MMEditText) activity.findCachedViewById(ViewIds.customer_street);
        Intrinsics.checkExpressionValueIsNotNull(customerStreet, "customer_street");
        if (!AppHelpers.hasText(customerStreet)) {
            AppUtils.setErrorFromResource((MMEditText) activity.findCachedViewById(ViewIds.customer_street), "customer_street", activity,
                    R.string.str_empty);
        }
        MMEditText customerQuarter = (MMEditText) activity.findCachedViewById(ViewIds.customer_quarter);
        Intrinsics.checkExpressionValueIsNotNull(customerQuarter, "customer_quarter");
        if (!AppHelpers.hasText(customerQuarter)) {
            AppUtils.setErrorFromResource((MMEditText) activity.findCachedViewById(ViewIds.customer_quarter), "customer_quarter", activity,
                    R.string.str_empty);
        }
        AutoCompleteTextView townshipView = (AutoCompleteTextView) activity.findCachedViewById(ViewIds.choose_township_auto_text);
        Intrinsics.checkExpressionValueIsNotNull(townshipView, "choose_township_auto_text");
        // The township box is an AutoCompleteTextView rather than an MMEditText. Its error is
        // therefore set directly from the same str_empty resource instead of through
        // AppUtils.setErrorFromResource.
        if (!AppHelpers.hasText(townshipView)) {
            AutoCompleteTextView townshipErrorView = (AutoCompleteTextView) activity.findCachedViewById(ViewIds.choose_township_auto_text);
            Intrinsics.checkExpressionValueIsNotNull(townshipErrorView, "choose_township_auto_text");
            townshipErrorView.setError(activity.getResources().getString(R.string.str_empty));
        }
        MMEditText secondName = (MMEditText) activity.findCachedViewById(ViewIds.second_name);
        Intrinsics.checkExpressionValueIsNotNull(secondName, "second_name");
        if (!AppHelpers.hasText(secondName)) {
            AppUtils.setErrorFromResource((MMEditText) activity.findCachedViewById(ViewIds.second_name), "second_name", activity,
                    R.string.str_empty);
        }
        MMEditText secondPhone = (MMEditText) activity.findCachedViewById(ViewIds.second_phone);
        Intrinsics.checkExpressionValueIsNotNull(secondPhone, "second_phone");
        if (!AppHelpers.hasText(secondPhone)) {
            AppUtils.setErrorFromResource((MMEditText) activity.findCachedViewById(ViewIds.second_phone), "second_phone", activity,
                    R.string.str_empty);
        }
        MMEditText ownerNrcNo = (MMEditText) activity.findCachedViewById(ViewIds.owner_nrc_no);
        Intrinsics.checkExpressionValueIsNotNull(ownerNrcNo, "owner_nrc_no");
        if (!AppHelpers.hasText(ownerNrcNo)) {
            AppUtils.setErrorFromResource((MMEditText) activity.findCachedViewById(ViewIds.owner_nrc_no), "owner_nrc_no", activity,
                    R.string.str_empty);
        }
        MMEditText ownerNrcNo2 = (MMEditText) activity.findCachedViewById(ViewIds.owner_nrc_no_2);
        Intrinsics.checkExpressionValueIsNotNull(ownerNrcNo2, "owner_nrc_no_2");
        if (!AppHelpers.hasText(ownerNrcNo2)) {
            AppUtils.setErrorFromResource((MMEditText) activity.findCachedViewById(ViewIds.owner_nrc_no_2), "owner_nrc_no_2", activity,
                    R.string.str_empty);
        }
        // false covers both an empty field and an empty signature pad, and callers cannot tell
        // which from the result.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be in place before any findCachedViewById call below. A lookup that
        // misses returns null; the cache then retries findViewById on the next call, because a
        // stored null reads back as a miss.
        setContentView(R.layout.activity_epost_form);
        ((ImageView) findCachedViewById(ViewIds.back)).setOnClickListener(new EPostFormClickListener(5, this));

        // Both save branches of the submit handler write _is_draft as true, so opening this screen
        // again after a save shows the draft dialog first.
        Storage storage = Storage.make(this);
        Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(this)");

        // getBoolean defaults to false, so a launch with no stored flag skips the dialog entirely.
        boolean isDraft = storage.prefs.getBoolean("_is_draft", false);
        if (isDraft) {

            // The view is inflated with no parent, so the root's layout_* attributes are not
            // applied; the dialog becomes its parent once setView is called.
            View mDialogView = LayoutInflater
                    .from(this)
                    .inflate(R.layout.layout_merchant_is_draft_dialog, (ViewGroup) null);


            androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
            mBuilder.setView(mDialogView);

            // show() builds the dialog, displays it and returns it, so its window exists by the
            // time the background is replaced below.
            Dialog mAlertDialog = mBuilder.show();

            // A transparent background inset by 20 pixels on every side replaces the default
            // dialog frame. The inflated layout's own drawing stays visible, with a margin around
            // it.
            Drawable background = new ColorDrawable(Color.TRANSPARENT);
            InsetDrawable inset = new InsetDrawable(background, 20);
            Intrinsics.checkExpressionValueIsNotNull(mAlertDialog, "mAlertDialog");
            Window window = mAlertDialog.getWindow();

            // getWindow() can return null. The code turns that case into a NullPointerException
            // instead of skipping the background change.
            if (window == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            window.setBackgroundDrawable((Drawable) inset);
            // The yes and no buttons are found on the inflated dialog view, not through
            // findCachedViewById, because they are not part of the activity's content view.
            // EPostFormDraftClickListener receives mode 0 or 1, the activity and the open dialog.
            Intrinsics.checkExpressionValueIsNotNull(mDialogView, "mDialogView");
            ((TextView) mDialogView.findViewById(ViewIds.no_btn)).setOnClickListener(new EPostFormDraftClickListener(0, this, mAlertDialog));
            ((TextView) mDialogView.findViewById(ViewIds.yes_btn)).setOnClickListener(new EPostFormDraftClickListener(1, this, mAlertDialog));

        }


        //hide non-permit
        TextView license = (MMTextView) this.findCachedViewById(ViewIds.tv_license);
        // The license widgets start hidden. The radio-group listener and the rd_non_license
        // listener below are the only code here that shows them again.
        Intrinsics.checkExpressionValueIsNotNull(license, "tv_license");
        license.setVisibility(View.GONE);

        LinearLayout ll_license = (LinearLayout) this.findCachedViewById(ViewIds.ll_license);
        Intrinsics.checkExpressionValueIsNotNull(ll_license, "ll_license");
        ll_license.setVisibility(View.GONE);

        TextView l = (MMTextView) this.findCachedViewById(ViewIds.tv_l);
        Intrinsics.checkExpressionValueIsNotNull(l, "tv_l");
        l.setVisibility(View.GONE);

        TextView l2 = (MMTextView) this.findCachedViewById(ViewIds.tv_l2);
        Intrinsics.checkExpressionValueIsNotNull(l2, "tv_l2");
        l2.setVisibility(View.GONE);

        // The license number box and the expiry button are hidden as well. No license input is
        // visible until a radio button other than rd_non_license is checked.
        EditText mEdtLicense = (MMEditText) this.findCachedViewById(ViewIds.license_id);
        Intrinsics.checkExpressionValueIsNotNull(mEdtLicense, "license_id");
        mEdtLicense.setVisibility(View.GONE);

        Button mbtnLicenseDate = (MMButton) this.findCachedViewById(ViewIds.license_expire);
        Intrinsics.checkExpressionValueIsNotNull(mbtnLicenseDate, "license_expire");
        mbtnLicenseDate.setVisibility(View.GONE);

        // fill each township name to autocomplete
        Storage storages = Storage.make(getApplicationContext());
        Intrinsics.checkExpressionValueIsNotNull(storages, "Storage.make(applicationContext)");
        Iterable townlist = storages.getTowns();
        Intrinsics.checkExpressionValueIsNotNull(townlist, "Storage.make(applicationContext).township");

        // collectionSizeOrDefault returns the collection's size when the Iterable is a Collection,
        // and 10 otherwise. The list is therefore presized to the number of towns in the common
        // case.
        ArrayList townName = new ArrayList(CollectionsKt.collectionSizeOrDefault(townlist, 10));
        for (TownModel item : (Iterable<TownModel>) townlist) {
            // Each town's name_mm passes through AppHelpers.inReadingFont before display. The
            // suggestion list holds these converted strings in the same order that getTowns()
            // returned.
            townName.add(AppHelpers.inReadingFont(getApplicationContext(), item.getName_mm()));
        }

        Storage storages2 = Storage.make(getApplicationContext());
        Intrinsics.checkExpressionValueIsNotNull(storages2, "Storage.make(applicationContext)");

        Iterable townlist2 = storages2.getTowns();
        Intrinsics.checkExpressionValueIsNotNull(townlist2, "Storage.make(applicationContext).township");

        // Town ids in the same order as townName, so index i of one list matches index i of the
        // other, provided getTowns() returns the same order both times.
        ArrayList destinationId = new ArrayList(CollectionsKt.collectionSizeOrDefault(townlist2, 10));
        for (TownModel item : (Iterable<TownModel>) townlist2) {
            destinationId.add(Integer.valueOf(item.getId()));
        }

        // getApplicationContext() is checked for null before the adapter is built, so a null fails
        // here rather than inside ArrayAdapter.
        Context context = this.getApplicationContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // simple_dropdown_item_1line shows each suggestion on one line. The adapter filters
        // townName against the typed text.
        ArrayAdapter townships_name = new ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, townName);
        AutoCompleteTextView mAutoTextTownship = (AutoCompleteTextView) this.findCachedViewById(ViewIds.choose_township_auto_text);
        mAutoTextTownship.setAdapter(townships_name);

        AutoCompleteTextView mAutoTownship = (AutoCompleteTextView) this.findCachedViewById(ViewIds.choose_township_auto_text);
        Intrinsics.checkExpressionValueIsNotNull(mAutoTownship, "choose_township_auto_text");
        // A threshold of 1 starts suggestions after the first typed character instead of the
        // default two.
        mAutoTownship.setThreshold(1);

        AutoCompleteTextView mAutoTownship2 = (AutoCompleteTextView) this.findCachedViewById(ViewIds.choose_township_auto_text);
        Intrinsics.checkExpressionValueIsNotNull(mAutoTownship2, "choose_township_auto_text");
        mAutoTownship2.setOnItemClickListener(new TownshipItemClickListener(this));

        ((AutoCompleteTextView) this.findCachedViewById(ViewIds.choose_township_auto_text))
                .setOnDismissListener(new SuggestionDismissListener(this));

        AutoCompleteTextView mAutoTownship3 = (AutoCompleteTextView) this.findCachedViewById(ViewIds.choose_township_auto_text);
        Intrinsics.checkExpressionValueIsNotNull(mAutoTownship3, "choose_township_auto_text");
        mAutoTownship3.setOnFocusChangeListener((View.OnFocusChangeListener) new EPostTownshipFocusListener(this));


        // fill each region name of the branches to the region spinner
        Storage servicestoreall = Storage.make(getApplicationContext());
        Intrinsics.checkExpressionValueIsNotNull(servicestoreall, "Storage.make(applicationContext)");
        Iterable branchlist = servicestoreall.getBranches();
        Intrinsics.checkExpressionValueIsNotNull(branchlist, "Storage.make(applicationContext).branch");

        // Each branch contributes its region's name_mm, converted by inReadingFont. Duplicates are
        // expected here and are removed in the loop below.
        ArrayList branchName = new ArrayList(CollectionsKt.collectionSizeOrDefault(branchlist, 10));
        for (Branch item : (Iterable<Branch>) branchlist) {
            branchName.add(AppHelpers.inReadingFont(getApplicationContext(), item.getRegion().getName_mm()));
        }

        // Keeps the first occurrence of each region name. Example: branches in regions A, B, A, C
        // give branchName [A, B, A, C] and regionList [A, B, C]. contains() is a linear scan, so
        // the loop is quadratic in the number of branches.
        Iterator branchIterator = branchName.iterator();
        String branchRegion;
        while (branchIterator.hasNext()) {
            branchRegion = (String) branchIterator.next();
            // The name goes through inReadingFont again before both the test and the add, so
            // comparison and storage use the same form.
            if (!this.regionList.contains(AppHelpers.inReadingFont(getApplicationContext(), branchRegion))) {
                this.regionList.add(AppHelpers.inReadingFont(getApplicationContext(), branchRegion));
            }
        }

        // The spinner reads regionList through this adapter. Any later change to the list would
        // need notifyDataSetChanged before the spinner showed it.
        final ArrayAdapter regionadapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, this.regionList);
        Spinner mSpinnerRegion = (Spinner) this.findCachedViewById(ViewIds.choose_region_auto_text);
        Intrinsics.checkExpressionValueIsNotNull(mSpinnerRegion, "choose_region_auto_text");
        mSpinnerRegion.setAdapter(regionadapter);
        Spinner mSpinnerRegion2 = (Spinner) this.findCachedViewById(ViewIds.choose_region_auto_text);
        Intrinsics.checkExpressionValueIsNotNull(mSpinnerRegion2, "choose_region_auto_text");
        // Selection changes go to NoOpItemSelectedListener3. The submit handler does not read this
        // spinner.
        mSpinnerRegion2.setOnItemSelectedListener(new NoOpItemSelectedListener3());

        // Two display labels for the company_type spinner. Their array order sets the stored
        // product code: submit saves position 0 as "vpp" and position 1 as "vpl", so reordering
        // these strings swaps the codes.
        String strVpp = AppHelpers.inReadingFont(this.getApplicationContext(),
                "\u1010\u1014\u103a\u1016\u102d\u102f\u1038\u1015\u1031\u1038\u101b\u103d\u1031\u1038\u1001\u103b\u1031\u102c\u1011\u102f\u1015\u103a");
        String strVpl = AppHelpers.inReadingFont(this.getApplicationContext(),
                "\u1010\u1014\u103a\u1016\u102d\u102f\u1038\u1015\u1031\u1038\u101b\u103d\u1031\u1038\u1001\u103b\u1031\u102c\u1005\u102c");
        String[] companyName = new String[]{strVpp, strVpl};
        final ArrayAdapter typeproduct = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, companyName);
        Spinner mSpinnerProduct = (Spinner) this.findCachedViewById(ViewIds.company_type);
        Intrinsics.checkExpressionValueIsNotNull(mSpinnerProduct, "company_type");
        // Submit reads this spinner's position directly at click time, so
        // EmptyItemSelectedListener does not need to record the selection anywhere.
        mSpinnerProduct.setAdapter(typeproduct);
        Spinner mSpinnerProduct2 = (Spinner) this.findCachedViewById(ViewIds.company_type);
        Intrinsics.checkExpressionValueIsNotNull(mSpinnerProduct2, "company_type");
        mSpinnerProduct2.setOnItemSelectedListener(new EmptyItemSelectedListener());

        //nrc
        ArrayAdapter<CharSequence> nrcSpinnerAdapter2 = ArrayAdapter.createFromResource(this, R.array.nrc_initial_options, android.R.layout.simple_spinner_item);
        // The second NRC spinner uses the same initial options as the first. Its selection is
        // handled by NrcNoSelectionListener, which secondNrcNo depends on at submit.
        Intrinsics.checkExpressionValueIsNotNull(nrcSpinnerAdapter2, "ArrayAdapter.createFromR\u2026le_spinner_item\n        )");
        // The adapter uses simple_spinner_item for the closed spinner and
        // simple_spinner_dropdown_item for rows in the open list.
        nrcSpinnerAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner mNrcSpinner2 = (Spinner) this.findCachedViewById(ViewIds.nrc_no_2);
        Intrinsics.checkExpressionValueIsNotNull(mNrcSpinner2, "nrc_no_2");
        mNrcSpinner2.setAdapter(nrcSpinnerAdapter2);
        Spinner mNrcSpinner = (Spinner) this.findCachedViewById(ViewIds.nrc_no_2);
        Intrinsics.checkExpressionValueIsNotNull(mNrcSpinner, "nrc_no_2");
        mNrcSpinner.setOnItemSelectedListener(new NrcNoSelectionListener(this));

        // show or hide the license fields depending on the checked license type
        RadioGroup licensegroup = (RadioGroup) this.findCachedViewById(ViewIds.rd_group);
        // Group listener: rd_non_license hides the six license widgets and clears the expiry text.
        // Every other id shows them, including -1, which RadioGroup reports when the check is
        // cleared.
        licensegroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (new RadioGroup.OnCheckedChangeListener() {

            @Override
            public final void onCheckedChanged(RadioGroup group, int vrId) {

                if (vrId == R.id.rd_non_license) {

                    TextView licenseform = (MMTextView) EPostFormActivity.this.findCachedViewById(ViewIds.tv_license);
                    Intrinsics.checkExpressionValueIsNotNull(licenseform, "tv_license");
                    licenseform.setVisibility(View.GONE);

                    LinearLayout licenseformll = (LinearLayout) EPostFormActivity.this.findCachedViewById(ViewIds.ll_license);
                    Intrinsics.checkExpressionValueIsNotNull(licenseformll, "ll_license");
                    licenseformll.setVisibility(View.GONE);

                    TextView licensel = (MMTextView) EPostFormActivity.this.findCachedViewById(ViewIds.tv_l);
                    Intrinsics.checkExpressionValueIsNotNull(licensel, "tv_l");
                    licensel.setVisibility(View.GONE);

                    TextView licensel2 = (MMTextView) EPostFormActivity.this.findCachedViewById(ViewIds.tv_l2);
                    Intrinsics.checkExpressionValueIsNotNull(licensel2, "tv_l2");
                    licensel2.setVisibility(View.GONE);

                    EditText mEdtLicense = (MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.license_id);
                    Intrinsics.checkExpressionValueIsNotNull(mEdtLicense, "license_id");
                    mEdtLicense.setVisibility(View.GONE);

                    Button mbtnLicenseDate = (MMButton) EPostFormActivity.this.findCachedViewById(ViewIds.license_expire);
                    Intrinsics.checkExpressionValueIsNotNull(mbtnLicenseDate, "license_expire");
                    mbtnLicenseDate.setVisibility(View.GONE);

                    Button mbtnLicenseDate2 = (MMButton) EPostFormActivity.this.findCachedViewById(ViewIds.license_expire);
                    Intrinsics.checkExpressionValueIsNotNull(mbtnLicenseDate2, "license_expire");
                    // Clearing the expiry label drops any date picked earlier. Switching to
                    // non-license and back therefore starts with an empty date, which the license
                    // branch would save as an empty string.
                    mbtnLicenseDate2.setText("");

                } else {

                    TextView licenseform = (MMTextView) EPostFormActivity.this.findCachedViewById(ViewIds.tv_license);
                    Intrinsics.checkExpressionValueIsNotNull(licenseform, "tv_license");
                    licenseform.setVisibility(View.VISIBLE);

                    LinearLayout licenseformll = (LinearLayout) EPostFormActivity.this.findCachedViewById(ViewIds.ll_license);
                    Intrinsics.checkExpressionValueIsNotNull(licenseformll, "ll_license");
                    licenseformll.setVisibility(View.VISIBLE);

                    TextView licensel = (MMTextView) EPostFormActivity.this.findCachedViewById(ViewIds.tv_l);
                    Intrinsics.checkExpressionValueIsNotNull(licensel, "tv_l");
                    licensel.setVisibility(View.VISIBLE);

                    TextView licensel2 = (MMTextView) EPostFormActivity.this.findCachedViewById(ViewIds.tv_l2);
                    Intrinsics.checkExpressionValueIsNotNull(licensel2, "tv_l2");
                    licensel2.setVisibility(View.VISIBLE);

                    EditText mEdtLicense = (MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.license_id);
                    Intrinsics.checkExpressionValueIsNotNull(mEdtLicense, "license_id");
                    mEdtLicense.setVisibility(View.VISIBLE);

                    Button mbtnLicenseDate = (MMButton) EPostFormActivity.this.findCachedViewById(ViewIds.license_expire);
                    Intrinsics.checkExpressionValueIsNotNull(mbtnLicenseDate, "license_expire");
                    mbtnLicenseDate.setVisibility(View.VISIBLE);

                }
            }
        }));

        MMRadioButton mRadioNonLicense = (MMRadioButton) this.findCachedViewById(ViewIds.rd_non_license);
        // A second listener on rd_non_license itself repeats the group listener's visibility
        // rules, keyed on isChecked instead of the id. Both reach the same end state for any
        // change, so the order in which they run does not matter.
        mRadioNonLicense.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {

                    TextView licenseform = (MMTextView) EPostFormActivity.this.findCachedViewById(ViewIds.tv_license);
                    Intrinsics.checkExpressionValueIsNotNull(licenseform, "tv_license");
                    licenseform.setVisibility(View.GONE);

                    LinearLayout licenseformll = (LinearLayout) EPostFormActivity.this.findCachedViewById(ViewIds.ll_license);
                    Intrinsics.checkExpressionValueIsNotNull(licenseformll, "ll_license");
                    licenseformll.setVisibility(View.GONE);

                    TextView licensel = (MMTextView) EPostFormActivity.this.findCachedViewById(ViewIds.tv_l);
                    Intrinsics.checkExpressionValueIsNotNull(licensel, "tv_l");
                    licensel.setVisibility(View.GONE);

                    TextView licensel2 = (MMTextView) EPostFormActivity.this.findCachedViewById(ViewIds.tv_l2);
                    Intrinsics.checkExpressionValueIsNotNull(licensel2, "tv_l2");
                    licensel2.setVisibility(View.GONE);

                    EditText mEdtLicense = (MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.license_id);
                    Intrinsics.checkExpressionValueIsNotNull(mEdtLicense, "license_id");
                    mEdtLicense.setVisibility(View.GONE);

                    Button mbtnLicenseDate = (MMButton) EPostFormActivity.this.findCachedViewById(ViewIds.license_expire);
                    Intrinsics.checkExpressionValueIsNotNull(mbtnLicenseDate, "license_expire");
                    mbtnLicenseDate.setVisibility(View.GONE);

                    Button mbtnLicenseDate2 = (MMButton) EPostFormActivity.this.findCachedViewById(ViewIds.license_expire);
                    Intrinsics.checkExpressionValueIsNotNull(mbtnLicenseDate2, "license_expire");
                    mbtnLicenseDate2.setText("");

                } else {

                    TextView licenseform = (MMTextView) EPostFormActivity.this.findCachedViewById(ViewIds.tv_license);
                    Intrinsics.checkExpressionValueIsNotNull(licenseform, "tv_license");
                    licenseform.setVisibility(View.VISIBLE);

                    LinearLayout licenseformll = (LinearLayout) EPostFormActivity.this.findCachedViewById(ViewIds.ll_license);
                    Intrinsics.checkExpressionValueIsNotNull(licenseformll, "ll_license");
                    licenseformll.setVisibility(View.VISIBLE);

                    TextView licensel = (MMTextView) EPostFormActivity.this.findCachedViewById(ViewIds.tv_l);
                    Intrinsics.checkExpressionValueIsNotNull(licensel, "tv_l");
                    licensel.setVisibility(View.VISIBLE);

                    TextView licensel2 = (MMTextView) EPostFormActivity.this.findCachedViewById(ViewIds.tv_l2);
                    Intrinsics.checkExpressionValueIsNotNull(licensel2, "tv_l2");
                    licensel2.setVisibility(View.VISIBLE);

                    EditText mEdtLicense = (MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.license_id);
                    Intrinsics.checkExpressionValueIsNotNull(mEdtLicense, "license_id");
                    mEdtLicense.setVisibility(View.VISIBLE);

                    Button mbtnLicenseDate = (MMButton) EPostFormActivity.this.findCachedViewById(ViewIds.license_expire);
                    Intrinsics.checkExpressionValueIsNotNull(mbtnLicenseDate, "license_expire");
                    mbtnLicenseDate.setVisibility(View.VISIBLE);

                }
            }
        });

        ((MMButton) this.findCachedViewById(ViewIds.license_expire)).setOnClickListener(new EPostFormClickListener(6, this));

        ((MMButton) this.findCachedViewById(ViewIds.request_epost_form)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Nothing else happens when validation fails, because validateForm has already
                // shown its toast and field errors.
                boolean validateForms = validateForm(EPostFormActivity.this);
                if (validateForms) {
                    // save the signature pad as image
                    SignaturePad mSignaturePad = (SignaturePad) EPostFormActivity.this.findCachedViewById(ViewIds.signature_pad);
                    Bitmap signBitmap = mSignaturePad.getSignatureBitmap();
                    Intrinsics.checkExpressionValueIsNotNull(signBitmap, "signature_pad.getSignatureBitmap()");
                    // The signature is scaled to exactly 300 by 300 pixels with filtering off, so
                    // a non-square pad is stretched or squashed rather than cropped. For example,
                    // a 900 by 450 drawing shrinks to a third of its width and two thirds of its
                    // height.
                    Bitmap scaledSignBitmap = Bitmap.createScaledBitmap(signBitmap, 300, 300, false);
                    String ImagesDir = EPostFormActivity.this.getFilesDir().getAbsolutePath() + EPostFormActivity.this.imageFolder;
                    File dirs = new File(ImagesDir);
                    // mkdirs creates OfficerIMG on first use and does nothing when it already
                    // exists; its return value is not checked.
                    dirs.mkdirs();
                    String ImgName = EPostFormActivity.this.signImageName;
                    File mImages = new File(dirs, ImgName);
                    // Any previous signature is removed first, so the stream below writes a fresh
                    // file at the same path that getSignImageFile returns.
                    if (mImages.exists()) mImages.delete();

                    // The file is written as JPEG at quality 90. A failure is only printed: submit
                    // carries on, and the draft still records signPath even if no file was
                    // written.
                    try {
                        FileOutputStream out = new FileOutputStream(mImages);
                        scaledSignBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        out.flush();
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //get vpp or vpl
                    String productType;
                    // Maps the company_type position to a product code. getSelectedItemPosition
                    // returns -1 when nothing is selected, which falls through to an empty string.
                    if (((Spinner) EPostFormActivity.this.findCachedViewById(ViewIds.company_type)).getSelectedItemPosition() == 0) {
                        productType = "vpp";
                    } else if (((Spinner) EPostFormActivity.this.findCachedViewById(ViewIds.company_type)).getSelectedItemPosition() == 1) {
                        productType = "vpl";
                    } else {
                        productType = "";
                    }

                    // cdc, company, production or distribution
                    String companyType = "";
                    // companyType stays empty for the non-license button and for any checked id
                    // not listed below. Otherwise it is one of four fixed codes taken from rd_cdc,
                    // rd_company, rd_production or rd_distribution.
                    RadioGroup checkId = (RadioGroup) EPostFormActivity.this.findCachedViewById(ViewIds.rd_group);
                    Intrinsics.checkExpressionValueIsNotNull(checkId, "rd_group");
                    if (checkId.getCheckedRadioButtonId() != R.id.rd_non_license) {
                        checkId = (RadioGroup) EPostFormActivity.this.findCachedViewById(ViewIds.rd_group);
                        Intrinsics.checkExpressionValueIsNotNull(checkId, "rd_group");
                        if (checkId.getCheckedRadioButtonId() == R.id.rd_cdc) {
                            companyType = "cdc";
                        } else {
                            checkId = (RadioGroup) EPostFormActivity.this.findCachedViewById(ViewIds.rd_group);
                            Intrinsics.checkExpressionValueIsNotNull(checkId, "rd_group");
                            if (checkId.getCheckedRadioButtonId() == R.id.rd_company) {
                                companyType = "company";
                            } else {
                                checkId = (RadioGroup) EPostFormActivity.this.findCachedViewById(ViewIds.rd_group);
                                Intrinsics.checkExpressionValueIsNotNull(checkId, "rd_group");
                                if (checkId.getCheckedRadioButtonId() == R.id.rd_production) {
                                    companyType = "production";
                                } else {
                                    checkId = (RadioGroup) EPostFormActivity.this.findCachedViewById(ViewIds.rd_group);
                                    Intrinsics.checkExpressionValueIsNotNull(checkId, "rd_group");
                                    if (checkId.getCheckedRadioButtonId() == R.id.rd_distribution) {
                                        companyType = "distribution";
                                    }
                                }
                            }
                        }
                    }
                    // The group is looked up once more to choose which draft to build. This uses
                    // the same checked id as the company-type mapping above.
                    checkId = (RadioGroup) EPostFormActivity.this.findCachedViewById(ViewIds.rd_group);
                    Intrinsics.checkExpressionValueIsNotNull(checkId, "rd_group");

                    if (checkId.getCheckedRadioButtonId() == R.id.rd_non_license) {

                        // The non-license draft needs both sides of both identity documents. If
                        // any flag is false, control falls through to the toast after the if/else
                        // and no draft is saved, although the signature JPEG above has already
                        // been written.
                        if (EPostFormActivity.this.hasNrcFront && EPostFormActivity.this.hasNrcBack && EPostFormActivity.this.hasSecondNrcFront && EPostFormActivity.this.hasSecondNrcBack) {

                            Storage storageWrite = Storage.make(EPostFormActivity.this);
                            Intrinsics.checkExpressionValueIsNotNull(storageWrite, "Storage.make(this)");
                            // _license_type records which JSON key this save used: non_license
                            // here, and license in the other branch. Both flags are written before
                            // any path or field is read.
                            storageWrite.prefs.putBoolean("_is_draft", true);
                            Storage storageLicense = Storage.make(EPostFormActivity.this);
                            Intrinsics.checkExpressionValueIsNotNull(storageLicense, "Storage.make(this)");
                            storageLicense.prefs.putString("_license_type", "non_license");

                            // Each path is taken from its File field only while the path is still
                            // null. If the matching flag is true but the File is still null,
                            // throwNpe ends the click with a NullPointerException before the draft
                            // JSON is written.
                            if (EPostFormActivity.this.nrcFrontPath == null) {
                                File nrcFrontFile = EPostFormActivity.this.nrcFrontFile;
                                if (nrcFrontFile == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                EPostFormActivity.this.nrcFrontPath = nrcFrontFile.getAbsolutePath();
                            }

                            if (EPostFormActivity.this.nrcBackPath == null) {
                                File nrcBackFile = EPostFormActivity.this.nrcBackFile;
                                if (nrcBackFile == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                EPostFormActivity.this.nrcBackPath = nrcBackFile.getAbsolutePath();
                            }

                            if (EPostFormActivity.this.secondNrcFrontPath == null) {
                                File nrcFrontFilesub = EPostFormActivity.this.secondNrcFrontFile;
                                if (nrcFrontFilesub == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                EPostFormActivity.this.secondNrcFrontPath = nrcFrontFilesub.getAbsolutePath();
                            }

                            if (EPostFormActivity.this.secondNrcBackPath == null) {
                                File nrcBackFile = EPostFormActivity.this.secondNrcBackFile;
                                if (nrcBackFile == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                EPostFormActivity.this.secondNrcBackPath = nrcBackFile.getAbsolutePath();
                            }

                            // supplyPhone and licensePhone are both read from public_phone, so the
                            // draft carries that number twice.
                            String supplyName = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.customer_name), "customer_name");
                            String supplyEmail = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.customer_email), "customer_email");
                            String supplyPhone = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.public_phone), "public_phone");
                            // getNrcNo throws while nrcNo is null. A Spinner reports its initial
                            // selection to its listener after layout, so nrcNo is normally set by
                            // the time the user can tap submit.
                            String nrc = EPostFormActivity.this.getNrcNo();
                            Spinner nrcRegionSpinner = (Spinner) EPostFormActivity.this.findCachedViewById(ViewIds.nrc_region);
                            Intrinsics.checkExpressionValueIsNotNull(nrcRegionSpinner, "nrc_region");
                            // The region is saved as its position, not its text: the third item
                            // becomes "2". nrcRegionNo, which holds the text, is not used here.
                            String nrcRegion = String.valueOf(nrcRegionSpinner.getSelectedItemPosition());
                            MMEditText ownerNo = (MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.owner_nrc_no);
                            Intrinsics.checkExpressionValueIsNotNull(ownerNo, "owner_nrc_no");
                            // owner_nrc_no has already passed hasText in validateForm. The typed
                            // number is stored as returned by AppHelpers.myanmarDigits, not as
                            // typed.
                            String ownerNo2 = String.valueOf(ownerNo.getText());
                            String ownerNoInfo = AppHelpers.myanmarDigits(ownerNo2);
                            String nrcFrontPath = EPostFormActivity.this.nrcFrontPath;
                            if (nrcFrontPath == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String nrcBackPath = EPostFormActivity.this.nrcBackPath;
                            if (nrcBackPath == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // Throws if secondNrcNo has not been assigned by the time of submit.
                            String subNrc = EPostFormActivity.this.getSecondNrcNo();
                            // nrc_region_2 is stored by position, like nrc_region, so a spinner
                            // with nothing selected contributes "-1".
                            Spinner subNrcRegionSpinner = (Spinner) EPostFormActivity.this.findCachedViewById(ViewIds.nrc_region_2);
                            Intrinsics.checkExpressionValueIsNotNull(subNrcRegionSpinner, "nrc_region_2");
                            String subNrcRegion = String.valueOf(subNrcRegionSpinner.getSelectedItemPosition());
                            MMEditText subownerNo = (MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.owner_nrc_no_2);
                            Intrinsics.checkExpressionValueIsNotNull(subownerNo, "owner_nrc_no_2");
                            String subownerNo2 = String.valueOf(subownerNo.getText());
                            String subownerNoInfo = AppHelpers.myanmarDigits(subownerNo2);
                            String secondNrcFrontPath = EPostFormActivity.this.secondNrcFrontPath;
                            if (secondNrcFrontPath == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String secondNrcBackPath = EPostFormActivity.this.secondNrcBackPath;
                            if (secondNrcBackPath == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String licenseCompanyName = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.business_name), "business_name");
                            String licensePhone = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.public_phone), "public_phone");
                            String licenseCompany = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.company), "company");
                            String licenseHomeNo = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.customer_home_no), "customer_home_no");
                            String licenseStreet = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.customer_street), "customer_street");
                            String licenseWard = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.customer_quarter), "customer_quarter");
                            // Two township values are saved. licenseTown comes from the township
                            // field, which String.valueOf turns into "null" if it is unset.
                            // licenseOwnerTown is the text currently in the autocomplete box.
                            String licenseTown = String.valueOf(EPostFormActivity.this.township);
                            String licenseRelation = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.second_name), "second_name");
                            String licensePhoneNo = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.second_phone), "second_phone");
                            String licenseOwnerPhone = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.customer_phone), "customer_phone");
                            AutoCompleteTextView mAutoTownshipName = (AutoCompleteTextView) EPostFormActivity.this.findCachedViewById(ViewIds.choose_township_auto_text);
                            Intrinsics.checkExpressionValueIsNotNull(mAutoTownshipName, "choose_township_auto_text");
                            String licenseOwnerTown = mAutoTownshipName.getText().toString();
                            // signPath matches the file written above, because both are built from
                            // filesDir, imageFolder and signImageName.
                            String signPath = EPostFormActivity.getSignImageFile(EPostFormActivity.this).getAbsolutePath();
                            Intrinsics.checkExpressionValueIsNotNull(signPath, "getSignImageFile().absolutePath");

                            // All 27 arguments are Strings in positional order, so the order must
                            // follow NonLicenseDraft's constructor exactly. A swap compiles
                            // without error and only shows up as values stored under the wrong
                            // names in the JSON.
                            NonLicenseDraft mNonLicenseForm = new NonLicenseDraft(supplyName, supplyEmail, supplyPhone, nrc, nrcRegion, ownerNoInfo, nrcFrontPath, nrcBackPath, subNrc, subNrcRegion, subownerNoInfo, secondNrcFrontPath, secondNrcBackPath, licenseCompanyName, licensePhone, licenseCompany, productType, companyType, licenseHomeNo, licenseStreet, licenseWard, licenseTown, licenseRelation, licensePhoneNo, licenseOwnerPhone, licenseOwnerTown, signPath);
                            storageWrite = Storage.make(EPostFormActivity.this);
                            // Gson serialises the draft's fields into one JSON string stored under
                            // _non_licenseForm. A later save in this branch replaces it.
                            String nonLicenseJson = new Gson().toJson(mNonLicenseForm);
                            storageWrite.prefs.putString("_non_licenseForm", nonLicenseJson);

                            // The follow-up dialog uses layout_merchant_more_dialog and the same
                            // transparent 20-pixel inset background as the draft dialog in
                            // onCreate.
                            View mDialogView = LayoutInflater
                                    .from(EPostFormActivity.this)
                                    .inflate(R.layout.layout_merchant_more_dialog, (ViewGroup) null);

                            androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(EPostFormActivity.this);
                            mBuilder.setView(mDialogView);

                            Dialog mAlertDialog = mBuilder.show();

                            Drawable background = new ColorDrawable(Color.TRANSPARENT);
                            InsetDrawable inset = new InsetDrawable(background, 20);
                            Intrinsics.checkExpressionValueIsNotNull(mAlertDialog, "mAlertDialog");
                            Window window = mAlertDialog.getWindow();
                            if (window == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            window.setBackgroundDrawable((Drawable) inset);

                            // EPostFormDialogClickListener gets modes 0 and 1 in this branch and
                            // modes 2 and 3 in the license branch, so the two branches' buttons
                            // are told apart by mode alone.
                            Intrinsics.checkExpressionValueIsNotNull(mDialogView, "mDialogView");
                            ((TextView) mDialogView.findViewById(ViewIds.no_btn))
                                    .setOnClickListener(new EPostFormDialogClickListener(0, EPostFormActivity.this, mAlertDialog));
                            ((TextView) mDialogView.findViewById(ViewIds.yes_btn)).setOnClickListener(new EPostFormDialogClickListener(1, EPostFormActivity.this, mAlertDialog));

                            // Returning here skips the missing-photo toast at the end of the
                            // handler.
                            return;
                        }

                    } else {

                        // The license draft needs all six photo flags: the four identity flags
                        // plus both license sides.
                        if (EPostFormActivity.this.hasNrcFront && EPostFormActivity.this.hasNrcBack && EPostFormActivity.this.hasSecondNrcFront && EPostFormActivity.this.hasSecondNrcBack && EPostFormActivity.this.hasLicenseFront && EPostFormActivity.this.hasLicenseBack) {

                            Storage storageWrite = Storage.make(EPostFormActivity.this);
                            Intrinsics.checkExpressionValueIsNotNull(storageWrite, "Storage.make(this)");
                            storageWrite.prefs.putBoolean("_is_draft", true);
                            Storage storageLicense = Storage.make(EPostFormActivity.this);
                            Intrinsics.checkExpressionValueIsNotNull(storageLicense, "Storage.make(this)");
                            // The other branch writes non_license under the same key, so the
                            // latest save decides its value.
                            storageLicense.prefs.putString("_license_type", "license");

                            if (EPostFormActivity.this.nrcFrontPath == null) {
                                File nrcFrontFile = EPostFormActivity.this.nrcFrontFile;
                                if (nrcFrontFile == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                EPostFormActivity.this.nrcFrontPath = nrcFrontFile.getAbsolutePath();
                            }

                            if (EPostFormActivity.this.nrcBackPath == null) {
                                File nrcBackFile = EPostFormActivity.this.nrcBackFile;
                                if (nrcBackFile == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                EPostFormActivity.this.nrcBackPath = nrcBackFile.getAbsolutePath();
                            }

                            if (EPostFormActivity.this.secondNrcFrontPath == null) {
                                File nrcFrontFilesub = EPostFormActivity.this.secondNrcFrontFile;
                                if (nrcFrontFilesub == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                EPostFormActivity.this.secondNrcFrontPath = nrcFrontFilesub.getAbsolutePath();
                            }

                            if (EPostFormActivity.this.secondNrcBackPath == null) {
                                File nrcBackFile = EPostFormActivity.this.secondNrcBackFile;
                                if (nrcBackFile == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                EPostFormActivity.this.secondNrcBackPath = nrcBackFile.getAbsolutePath();
                            }

                            // The license paths follow the same fill-if-null rule as the identity
                            // paths. They throw the same NullPointerException when a flag is true
                            // but its File is null.
                            if (EPostFormActivity.this.licenseFrontPath == null) {
                                File licenseFrontFile = EPostFormActivity.this.licenseFrontFile;
                                if (licenseFrontFile == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                EPostFormActivity.this.licenseFrontPath = licenseFrontFile.getAbsolutePath();
                            }

                            if (EPostFormActivity.this.licenseBackPath == null) {
                                File licenseBackFile = EPostFormActivity.this.licenseBackFile;
                                if (licenseBackFile == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                EPostFormActivity.this.licenseBackPath = licenseBackFile.getAbsolutePath();
                            }

                            String supplyName = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.customer_name), "customer_name");
                            String supplyEmail = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.customer_email), "customer_email");
                            String supplyPhone = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.public_phone), "public_phone");
                            String nrc = EPostFormActivity.this.getNrcNo();
                            Spinner nrcRegionSpinner = (Spinner) EPostFormActivity.this.findCachedViewById(ViewIds.nrc_region);
                            Intrinsics.checkExpressionValueIsNotNull(nrcRegionSpinner, "nrc_region");
                            String nrcRegion = String.valueOf(nrcRegionSpinner.getSelectedItemPosition());
                            MMEditText ownerNo = (MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.owner_nrc_no);
                            Intrinsics.checkExpressionValueIsNotNull(ownerNo, "owner_nrc_no");
                            String ownerNo2 = String.valueOf(ownerNo.getText());
                            String ownerNoInfo = AppHelpers.myanmarDigits(ownerNo2);
                            String nrcFrontPath = EPostFormActivity.this.nrcFrontPath;
                            if (nrcFrontPath == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String nrcBackPath = EPostFormActivity.this.nrcBackPath;
                            if (nrcBackPath == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String subNrc = EPostFormActivity.this.getSecondNrcNo();
                            Spinner subNrcRegionSpinner = (Spinner) EPostFormActivity.this.findCachedViewById(ViewIds.nrc_region_2);
                            Intrinsics.checkExpressionValueIsNotNull(subNrcRegionSpinner, "nrc_region_2");
                            String subNrcRegion = String.valueOf(subNrcRegionSpinner.getSelectedItemPosition());
                            MMEditText subownerNo = (MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.owner_nrc_no_2);
                            Intrinsics.checkExpressionValueIsNotNull(subownerNo, "owner_nrc_no_2");
                            String subownerNo2 = String.valueOf(subownerNo.getText());
                            String subownerNoInfo = AppHelpers.myanmarDigits(subownerNo2);
                            String secondNrcFrontPath = EPostFormActivity.this.secondNrcFrontPath;
                            if (secondNrcFrontPath == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String secondNrcBackPath = EPostFormActivity.this.secondNrcBackPath;
                            if (secondNrcBackPath == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String licenseCompanyName = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.business_name), "business_name");
                            String licensePhone = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.public_phone), "public_phone");
                            String licenseCompany = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.company), "company");
                            String licenseHomeNo = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.customer_home_no), "customer_home_no");
                            String licenseStreet = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.customer_street), "customer_street");
                            String licenseWard = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.customer_quarter), "customer_quarter");
                            String licenseTown = String.valueOf(EPostFormActivity.this.township);
                            String licenseRelation = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.second_name), "second_name");
                            String licensePhoneNo = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.second_phone), "second_phone");
                            String licenseFrontPath = EPostFormActivity.this.licenseFrontPath;

                            if (licenseFrontPath == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            String licenseBackPath = EPostFormActivity.this.licenseBackPath;

                            if (licenseBackPath == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            String licenseOwnerPhone = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.customer_phone), "customer_phone");
                            AutoCompleteTextView township = (AutoCompleteTextView) EPostFormActivity.this.findCachedViewById(ViewIds.choose_township_auto_text);
                            Intrinsics.checkExpressionValueIsNotNull(township, "choose_township_auto_text");
                            String licenseOwnerTown = township.getText().toString();
                            // license_id and the expiry label are read without any emptiness
                            // check, because validateForm does not cover them. An unpicked date is
                            // saved as an empty string.
                            String licenseNo = AppUtils.textOf((MMEditText) EPostFormActivity.this.findCachedViewById(ViewIds.license_id), "license_id");
                            Button licenseExpiredDate = (MMButton) EPostFormActivity.this.findCachedViewById(ViewIds.license_expire);
                            Intrinsics.checkExpressionValueIsNotNull(licenseExpiredDate, "license_expire");
                            String licenseExpired = licenseExpiredDate.getText().toString();
                            String signPath = EPostFormActivity.getSignImageFile(EPostFormActivity.this).getAbsolutePath();
                            Intrinsics.checkExpressionValueIsNotNull(signPath, "getSignImageFile().absolutePath");

                            // All 31 arguments are Strings in positional order matching
                            // LicenseDraft's constructor. Compared with the non-license call, it
                            // adds the two license photo paths after licensePhoneNo, and licenseNo
                            // and licenseExpired before signPath.
                            LicenseDraft mlicenseForm = new LicenseDraft(supplyName, supplyEmail, supplyPhone, nrc, nrcRegion, ownerNoInfo, nrcFrontPath, nrcBackPath, subNrc, subNrcRegion, subownerNoInfo, secondNrcFrontPath, secondNrcBackPath, licenseCompanyName, licensePhone, licenseCompany, productType, companyType, licenseHomeNo, licenseStreet, licenseWard, licenseTown, licenseRelation, licensePhoneNo, licenseFrontPath, licenseBackPath, licenseOwnerPhone, licenseOwnerTown, licenseNo, licenseExpired, signPath);
                            storageWrite = Storage.make(EPostFormActivity.this);
                            String licenseJson = new Gson().toJson(mlicenseForm);
                            // The license draft is stored under _licenseForm, a different key from
                            // the non-license draft. Saving one kind therefore leaves any earlier
                            // draft of the other kind in place.
                            storageWrite.prefs.putString("_licenseForm", licenseJson);

                            View mDialogView = LayoutInflater
                                    .from(EPostFormActivity.this)
                                    .inflate(R.layout.layout_merchant_more_dialog, (ViewGroup) null);

                            androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(EPostFormActivity.this);
                            mBuilder.setView(mDialogView);

                            Dialog mAlertDialog = mBuilder.show();

                            Drawable background = new ColorDrawable(Color.TRANSPARENT);
                            InsetDrawable inset = new InsetDrawable(background, 20);
                            Intrinsics.checkExpressionValueIsNotNull(mAlertDialog, "mAlertDialog");
                            Window window = mAlertDialog.getWindow();
                            if (window == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            window.setBackgroundDrawable((Drawable) inset);

                            Intrinsics.checkExpressionValueIsNotNull(mDialogView, "mDialogView");
                            ((TextView) mDialogView.findViewById(ViewIds.no_btn))
                                    .setOnClickListener(new EPostFormDialogClickListener(2, EPostFormActivity.this, mAlertDialog));
                            ((TextView) mDialogView.findViewById(ViewIds.yes_btn)).setOnClickListener(new EPostFormDialogClickListener(3, EPostFormActivity.this, mAlertDialog));
                            // As in the other branch, returning skips the toast below.
                            return;
                        }
                    }
                    // Reached only when validation passed but the chosen branch is missing a photo
                    // flag. The signature file has already been written by this point.
                    Toast toast = Toast.makeText(
                            EPostFormActivity.this,
                            "\u1013\u102c\u1010\u103a\u1015\u102f\u1036\u1019\u103b\u102c\u1038\u1021\u102c\u1038 \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1015\u1031\u1038\u1015\u102b ",
                            Toast.LENGTH_SHORT);

                    toast.show();
                }
            }
        });

        // The first identity spinner gets the same nrc_initial_options array as nrc_no_2, but
        // through its own adapter instance.
        ArrayAdapter<CharSequence> nrcSpinnerAdapter = ArrayAdapter.createFromResource(this, R.array.nrc_initial_options, android.R.layout.simple_spinner_item);
        Intrinsics.checkExpressionValueIsNotNull(nrcSpinnerAdapter, "ArrayAdapter.createFromR\u2026le_spinner_item\n        )");
        nrcSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner mNrcSpinner3 = (Spinner) this.findCachedViewById(ViewIds.nrc_no);
        Intrinsics.checkExpressionValueIsNotNull(mNrcSpinner3, "nrc_no");
        mNrcSpinner3.setAdapter(nrcSpinnerAdapter);
        Spinner mNrcSpinner4 = (Spinner) this.findCachedViewById(ViewIds.nrc_no);
        Intrinsics.checkExpressionValueIsNotNull(mNrcSpinner4, "nrc_no");
        // On each selection the listener stores the chosen text in nrcNo, picks the matching
        // township array, installs it on nrc_region and attaches a fresh listener there.
        mNrcSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Spinner mNrcNo = (Spinner) EPostFormActivity.this.findCachedViewById(ViewIds.nrc_no);
                Intrinsics.checkExpressionValueIsNotNull(mNrcNo, "nrc_no");
                // The selected item's text, one of the nrc_initial_options entries, becomes nrcNo.
                String nrc = mNrcNo.getSelectedItem().toString();
                if (nrc == null) {
                    Intrinsics.checkNotNullParameter(nrc, "<set-?>");
                    throw null;
                } else {
                    EPostFormActivity.this.nrcNo = nrc;
                    // Logged under the tag Nrc_No. getNrcNo cannot throw here, because nrcNo was
                    // just assigned.
                    Log.d("Nrc_No", EPostFormActivity.this.getNrcNo());

                    // pick the township list of the selected state or region
                    label201:
                    {
                        Context appContext;
                        // Fourteen string comparisons, each against a fixed literal, choose one
                        // resource array. The labeled block lets the first match assign
                        // nrcRegionAdapter and skip the rest. For example, an item equal to "၁၂"
                        // loads R.array.yangon.
                        if (Intrinsics.areEqual(EPostFormActivity.this.getNrcNo(), "၁")) {
                            appContext = EPostFormActivity.this.getApplicationContext();
                            // createFromResource uses the application context here.
                            // simple_spinner_item is the row layout for the closed spinner; the
                            // dropdown layout is set once after the chain.
                            ArrayAdapter<CharSequence> nrc_initial_Adapter = ArrayAdapter.createFromResource(appContext, R.array.kachin, android.R.layout.simple_spinner_item);
                            Intrinsics.checkExpressionValueIsNotNull(nrc_initial_Adapter, "ArrayAdapter.createFromR\u2026tem\n                    )");
                            EPostFormActivity.this.nrcRegionAdapter = nrc_initial_Adapter;
                            break label201;
                        }

                        if (Intrinsics.areEqual(EPostFormActivity.this.getNrcNo(), "၂")) {
                            appContext = EPostFormActivity.this.getApplicationContext();
                            ArrayAdapter<CharSequence> nrcRegioAdapter = ArrayAdapter.createFromResource(appContext, R.array.kayar, android.R.layout.simple_spinner_item);
                            Intrinsics.checkExpressionValueIsNotNull(nrcRegioAdapter, "ArrayAdapter.createFromR\u2026tem\n                    )");
                            EPostFormActivity.this.nrcRegionAdapter = nrcRegioAdapter;
                            break label201;
                        }

                        if (Intrinsics.areEqual(EPostFormActivity.this.getNrcNo(), "၃")) {
                            appContext = EPostFormActivity.this.getApplicationContext();
                            ArrayAdapter<CharSequence> nrcRegioAdapter = ArrayAdapter.createFromResource(appContext, R.array.kayin, android.R.layout.simple_spinner_item);
                            Intrinsics.checkExpressionValueIsNotNull(nrcRegioAdapter, "ArrayAdapter.createFromR\u2026tem\n                    )");
                            EPostFormActivity.this.nrcRegionAdapter = nrcRegioAdapter;
                            break label201;
                        }

                        if (Intrinsics.areEqual(EPostFormActivity.this.getNrcNo(), "၄")) {
                            appContext = EPostFormActivity.this.getApplicationContext();
                            ArrayAdapter<CharSequence> nrcRegioAdapter = ArrayAdapter.createFromResource(appContext, R.array.chin, android.R.layout.simple_spinner_item);
                            Intrinsics.checkExpressionValueIsNotNull(nrcRegioAdapter, "ArrayAdapter.createFromR\u2026tem\n                    )");
                            EPostFormActivity.this.nrcRegionAdapter = nrcRegioAdapter;
                            break label201;
                        }

                        if (Intrinsics.areEqual(EPostFormActivity.this.getNrcNo(), "၅")) {
                            appContext = EPostFormActivity.this.getApplicationContext();
                            ArrayAdapter<CharSequence> nrcRegioAdapter = ArrayAdapter.createFromResource(appContext, R.array.sagain, android.R.layout.simple_spinner_item);
                            Intrinsics.checkExpressionValueIsNotNull(nrcRegioAdapter, "ArrayAdapter.createFromR\u2026tem\n                    )");
                            EPostFormActivity.this.nrcRegionAdapter = nrcRegioAdapter;
                            break label201;
                        }

                        if (Intrinsics.areEqual(EPostFormActivity.this.getNrcNo(), "၆")) {
                            appContext = EPostFormActivity.this.getApplicationContext();
                            ArrayAdapter<CharSequence> nrcRegioAdapter = ArrayAdapter.createFromResource(appContext, R.array.tanintharyi, android.R.layout.simple_spinner_item);
                            Intrinsics.checkExpressionValueIsNotNull(nrcRegioAdapter, "ArrayAdapter.createFromR\u2026tem\n                    )");
                            EPostFormActivity.this.nrcRegionAdapter = nrcRegioAdapter;
                            break label201;
                        }

                        if (Intrinsics.areEqual(EPostFormActivity.this.getNrcNo(), "၇")) {
                            appContext = EPostFormActivity.this.getApplicationContext();
                            ArrayAdapter<CharSequence> nrcRegioAdapter = ArrayAdapter.createFromResource(appContext, R.array.bago, android.R.layout.simple_spinner_item);
                            Intrinsics.checkExpressionValueIsNotNull(nrcRegioAdapter, "ArrayAdapter.createFromR\u2026tem\n                    )");
                            EPostFormActivity.this.nrcRegionAdapter = nrcRegioAdapter;
                            break label201;
                        }

                        if (Intrinsics.areEqual(EPostFormActivity.this.getNrcNo(), "၈")) {
                            appContext = EPostFormActivity.this.getApplicationContext();
                            ArrayAdapter<CharSequence> nrcRegioAdapter = ArrayAdapter.createFromResource(appContext, R.array.magway, android.R.layout.simple_spinner_item);
                            Intrinsics.checkExpressionValueIsNotNull(nrcRegioAdapter, "ArrayAdapter.createFromR\u2026tem\n                    )");
                            EPostFormActivity.this.nrcRegionAdapter = nrcRegioAdapter;
                            break label201;
                        }

                        if (Intrinsics.areEqual(EPostFormActivity.this.getNrcNo(), "၉")) {
                            appContext = EPostFormActivity.this.getApplicationContext();
                            ArrayAdapter<CharSequence> nrcRegioAdapter = ArrayAdapter.createFromResource(appContext, R.array.mandalay, android.R.layout.simple_spinner_item);
                            Intrinsics.checkExpressionValueIsNotNull(nrcRegioAdapter, "ArrayAdapter.createFromR\u2026tem\n                    )");
                            EPostFormActivity.this.nrcRegionAdapter = nrcRegioAdapter;
                            break label201;
                        }

                        if (Intrinsics.areEqual(EPostFormActivity.this.getNrcNo(), "၁၀")) {
                            appContext = EPostFormActivity.this.getApplicationContext();
                            ArrayAdapter<CharSequence> nrcRegioAdapter = ArrayAdapter.createFromResource(appContext, R.array.mon, android.R.layout.simple_spinner_item);
                            Intrinsics.checkExpressionValueIsNotNull(nrcRegioAdapter, "ArrayAdapter.createFromR\u2026tem\n                    )");
                            EPostFormActivity.this.nrcRegionAdapter = nrcRegioAdapter;
                            break label201;
                        }

                        if (Intrinsics.areEqual(EPostFormActivity.this.getNrcNo(), "၁၁")) {
                            appContext = EPostFormActivity.this.getApplicationContext();
                            ArrayAdapter<CharSequence> nrcRegioAdapter = ArrayAdapter.createFromResource(appContext, R.array.rakhine, android.R.layout.simple_spinner_item);
                            Intrinsics.checkExpressionValueIsNotNull(nrcRegioAdapter, "ArrayAdapter.createFromR\u2026tem\n                    )");
                            EPostFormActivity.this.nrcRegionAdapter = nrcRegioAdapter;
                            break label201;
                        }

                        if (Intrinsics.areEqual(EPostFormActivity.this.getNrcNo(), "၁၂")) {
                            appContext = EPostFormActivity.this.getApplicationContext();
                            ArrayAdapter<CharSequence> nrcRegioAdapter = ArrayAdapter.createFromResource(appContext, R.array.yangon, android.R.layout.simple_spinner_item);
                            Intrinsics.checkExpressionValueIsNotNull(nrcRegioAdapter, "ArrayAdapter.createFromR\u2026tem\n                    )");
                            EPostFormActivity.this.nrcRegionAdapter = nrcRegioAdapter;
                            break label201;
                        }

                        if (Intrinsics.areEqual(EPostFormActivity.this.getNrcNo(), "၁၃")) {
                            appContext = EPostFormActivity.this.getApplicationContext();
                            ArrayAdapter<CharSequence> nrcRegioAdapter = ArrayAdapter.createFromResource(appContext, R.array.shan, android.R.layout.simple_spinner_item);
                            Intrinsics.checkExpressionValueIsNotNull(nrcRegioAdapter, "ArrayAdapter.createFromR\u2026tem\n                    )");
                            EPostFormActivity.this.nrcRegionAdapter = nrcRegioAdapter;
                            break label201;
                        }

                        if (Intrinsics.areEqual(EPostFormActivity.this.getNrcNo(), "၁၄")) {
                            appContext = EPostFormActivity.this.getApplicationContext();
                            ArrayAdapter<CharSequence> nrcRegioAdapter = ArrayAdapter.createFromResource(appContext, R.array.arrewady, android.R.layout.simple_spinner_item);
                            Intrinsics.checkExpressionValueIsNotNull(nrcRegioAdapter, "ArrayAdapter.createFromR\u2026tem\n                    )");
                            EPostFormActivity.this.nrcRegionAdapter = nrcRegioAdapter;
                            break label201;
                        }
                    }

                    // A value that matches none of the literals leaves nrcRegionAdapter unchanged.
                    // That is the previously chosen array if there was one; otherwise it is null,
                    // which throws here on the first such selection.
                    ArrayAdapter<CharSequence> regionAdapter = EPostFormActivity.this.nrcRegionAdapter;
                    if (regionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nrc_region_Adapter");
                        throw null;
                    }

                    // setDropDownViewResource is applied after the chain, so every branch's
                    // adapter gets the same row layout for the open list.
                    regionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    Spinner regionSpinner = (Spinner) EPostFormActivity.this.findCachedViewById(ViewIds.nrc_region);
                    Intrinsics.checkExpressionValueIsNotNull(regionSpinner, "nrc_region");
                    ArrayAdapter<CharSequence> regionAdapter2 = EPostFormActivity.this.nrcRegionAdapter;
                    if (regionAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nrc_region_Adapter");
                        throw null;
                    }

                    // Installing a new adapter moves nrc_region back to its first item, so
                    // changing nrc_no resets the chosen region. The listener attached below then
                    // records that first item.
                    regionSpinner.setAdapter(regionAdapter2);
                    regionSpinner = (Spinner) EPostFormActivity.this.findCachedViewById(ViewIds.nrc_region);
                    Intrinsics.checkExpressionValueIsNotNull(regionSpinner, "nrc_region");
                    // A new listener replaces the previous one on each nrc_no change. It only
                    // copies the selected text into nrcRegionNo and logs it. Submit saves the
                    // region by position instead, so this text is not part of the draft.
                    regionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }

                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            Spinner nrcRegionSpinner = (Spinner) EPostFormActivity.this.findCachedViewById(ViewIds.nrc_region);
                            Intrinsics.checkExpressionValueIsNotNull(nrcRegionSpinner, "nrc_region");
                            String nrcregion = nrcRegionSpinner.getSelectedItem().toString();
                            if (nrcregion == null) {
                                Intrinsics.checkNotNullParameter(nrcregion, "<set-?>");
                                throw null;
                            } else {
                                EPostFormActivity.this.nrcRegionNo = nrcregion;
                                String regionNo = EPostFormActivity.this.nrcRegionNo;
                                if (regionNo == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("nrc_region_no");
                                    throw null;
                                } else {
                                    Log.d("Nrc_Region_No", regionNo);
                                }
                            }
                        }
                    });
                }
            }
        });

        ((ImageView) this.findCachedViewById(ViewIds.add_nrc_front_image)).setOnClickListener(new EPostFormClickListener(7, this));
        ((ImageView) this.findCachedViewById(ViewIds.add_nrc_back_image)).setOnClickListener(new EPostFormClickListener(0, this));
        ((ImageView) this.findCachedViewById(ViewIds.add_nrc_front_image_2)).setOnClickListener(new EPostFormClickListener(1, this));
        ((ImageView) this.findCachedViewById(ViewIds.add_nrc_back_image_2)).setOnClickListener(new EPostFormClickListener(2, this));
        ((ImageView) this.findCachedViewById(ViewIds.add_license_front_image)).setOnClickListener(new EPostFormClickListener(3, this));
        ((ImageView) this.findCachedViewById(ViewIds.add_license_back_image)).setOnClickListener(new EPostFormClickListener(4, this));


    }

    /**
     * Shows a two-row chooser built from IconArrayAdapter. Row 0 opens the camera and row 1 the
     * gallery through EasyImage, both with type 0. The result comes back through onActivityResult,
     * where imageSlot, not this type, decides where the image goes.
     */
    public final void showImageSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Labels and icons are parallel arrays: items[i] is drawn with imgs[i]. Both must keep the
        // camera entry first to match case 0 in the click handler.
        String[] items = new String[]{
                AppHelpers.inReadingFont(this, "\u1000\u1004\u103a\u1019\u101b\u102c\u1016\u103c\u1004\u1037\u103a \u101b\u102d\u102f\u1000\u103a\u1019\u100a\u103a"),
                AppHelpers.inReadingFont(this, "\u101b\u103e\u102d\u1015\u103c\u102e\u1038\u101e\u102c\u1038\u1015\u102f\u1036\u1021\u102c\u1038 \u101b\u103d\u1031\u1038\u1019\u100a\u103a")
        };

        Integer[] imgs = new Integer[]{
                R.drawable.ic_camera,
                R.drawable.ic_folder

        };
        IconArrayAdapter adapter = new IconArrayAdapter(getApplicationContext(), items, imgs);

        // setAdapter turns each row into a list item whose click reaches the listener with its
        // index, and the dialog closes after that click.
        builder.setTitle(AppHelpers.inReadingFont(this, "\u1013\u102c\u1010\u103a\u1015\u102f\u1036\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1019\u100a\u103a"))
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // which is the row index; any value other than 0 or 1 does nothing.
                        switch (which) {

                            case 0:
                                // User chooses from camera
                                EasyImage.openCamera(EPostFormActivity.this, 0);
                                break;
                            case 1:
                                // User chooses from gallery
                                EasyImage.openGallery(EPostFormActivity.this, 0);
                                break;
                        }
                    }
                })
                .show();

    }

    // looks a view up once and keeps it by id
    public View findCachedViewById(int id) {
        // The map is created on the first call, so the cache costs nothing until a view is needed.
        // Keys are boxed ids. A stored null reads back as a miss and triggers findViewById again.
        // Entries are never removed, so a view replaced after setContentView would still be
        // returned from the cache.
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
     * Returns the nrc_no selection. Reading it before the spinner listener has run throws an
     * UninitializedPropertyAccessException that names nrc_No.
     */
    public final String getNrcNo() {
        String value = this.nrcNo;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nrc_No");
            throw null;
        } else return value;
    }

    /**
     * Throws until secondNrcNo has been assigned. This method does not set it.
     */
    public final String getSecondNrcNo() {
        String value = this.secondNrcNo;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nrc_No_2");
            throw null;
        } else return value;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // EasyImage.handleActivityResult inspects the result and reports it through the callback
        // below; the request and result codes are passed through unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        EasyImage.handleActivityResult(
                requestCode, resultCode, data, this,
                new DefaultCallback() {
                    @SuppressWarnings({"ResultOfMethodCallIgnored", "deprecation"})
                    @Override
                    public void onImagePicked(File imageFile, ImageSource source, int requestId) {
                        // A null file throws. Otherwise the picked image is re-encoded into the
                        // app's files directory before use, so the draft never points at the
                        // picked original.
                        if (imageFile == null) {
                            Intrinsics.checkNotNullParameter(imageFile, "imageFile");
                            throw null;
                        } else {
                            try {
                                getApplicationContext().getCacheDir().getPath();

                                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

                                File sdCard = getApplicationContext().getFilesDir();
                                Intrinsics.checkExpressionValueIsNotNull(sdCard, "applicationContext.filesDir");
                                // dir ends with File.separator, so the name appended below forms a
                                // child path; for example, a picked file named IMG_1.jpg becomes
                                // <filesDir>/IMG_1.jpg.
                                String dir = sdCard.getAbsolutePath() + File.separator;

                                // The copy keeps the source file's name. Two picks with the same
                                // name therefore write to the same path, and the later write
                                // replaces the earlier bytes.
                                String filePath = dir + imageFile.getName();

                                File mFile = new File(filePath);
                                File dirFile = mFile.getParentFile();
                                // The parent is filesDir itself, so mkdirs only matters if that
                                // directory does not exist yet.
                                if (!dirFile.exists()) {
                                    dirFile.mkdirs();
                                }
                                FileOutputStream fOut = null;
                                try {
                                    fOut = new FileOutputStream(filePath);
                                    // The bitmap returned by AppHelpers.decodeScaled with 640 and
                                    // 480 is written as JPEG at quality 75. The finally block
                                    // flushes and closes the stream even if compress throws.
                                    AppHelpers.decodeScaled(imageFile, 640, 480).compress(format, 75, fOut);
                                } finally {
                                    if (fOut != null) {
                                        fOut.flush();
                                        fOut.close();
                                    }
                                }

                                File compressedImageFile = new File(filePath);
                                // lastImageFile is updated only after the write has succeeded. An
                                // IOException skips the switch, so the slot keeps its previous
                                // file and preview.
                                lastImageFile = compressedImageFile;

                                // Each case makes the slot's ImageView visible, loads the new file
                                // into it with Picasso and stores the file in the slot's field.
                                // imageSlot is only read here, not changed.
                                switch (imageSlot) {

                                    case 0:
                                        ImageView nrcFront = (ImageView) findCachedViewById(ViewIds.add_nrc_front_image);
                                        Intrinsics.checkExpressionValueIsNotNull(nrcFront, "add_nrc_front_image");
                                        nrcFront.setVisibility(View.VISIBLE);

                                        // Picasso loads the image asynchronously, with no
                                        // callback, into the same view that was tapped to add the
                                        // image.
                                        Picasso.with(getApplicationContext()).load(compressedImageFile).into((ImageView) findCachedViewById(ViewIds.add_nrc_front_image), null);

                                        nrcFrontFile = lastImageFile;
                                        break;
                                    case 1:
                                        ImageView nrcBack = (ImageView) findCachedViewById(ViewIds.add_nrc_back_image);
                                        Intrinsics.checkExpressionValueIsNotNull(nrcBack, "add_nrc_back_image");
                                        nrcBack.setVisibility(View.VISIBLE);

                                        Picasso.with(getApplicationContext()).load(compressedImageFile).into((ImageView) findCachedViewById(ViewIds.add_nrc_back_image), null);

                                        nrcBackFile = lastImageFile;
                                        break;

                                    case 2:
                                        ImageView secondNrcFront = (ImageView) findCachedViewById(ViewIds.add_nrc_front_image_2);
                                        Intrinsics.checkExpressionValueIsNotNull(secondNrcFront, "add_nrc_front_image_2");
                                        secondNrcFront.setVisibility(View.VISIBLE);

                                        Picasso.with(getApplicationContext()).load(compressedImageFile).into((ImageView) findCachedViewById(ViewIds.add_nrc_front_image_2), null);

                                        secondNrcFrontFile = lastImageFile;
                                        break;

                                    case 3:
                                        ImageView secondNrcBack = (ImageView) findCachedViewById(ViewIds.add_nrc_back_image_2);
                                        Intrinsics.checkExpressionValueIsNotNull(secondNrcBack, "add_nrc_back_image_2");
                                        secondNrcBack.setVisibility(View.VISIBLE);

                                        Picasso.with(getApplicationContext()).load(compressedImageFile).into((ImageView) findCachedViewById(ViewIds.add_nrc_back_image_2), null);

                                        secondNrcBackFile = lastImageFile;
                                        break;

                                    case 4:
                                        ImageView licenseFront = (ImageView) findCachedViewById(ViewIds.add_license_front_image);
                                        Intrinsics.checkExpressionValueIsNotNull(licenseFront, "add_license_front_image");
                                        licenseFront.setVisibility(View.VISIBLE);

                                        Picasso.with(getApplicationContext()).load(compressedImageFile).into((ImageView) findCachedViewById(ViewIds.add_license_front_image), null);

                                        licenseFrontFile = lastImageFile;
                                        break;

                                    case 5:
                                        ImageView licenseBack = (ImageView) findCachedViewById(ViewIds.add_license_back_image);
                                        Intrinsics.checkExpressionValueIsNotNull(licenseBack, "add_license_back_image");
                                        licenseBack.setVisibility(View.VISIBLE);

                                        Picasso.with(getApplicationContext()).load(compressedImageFile).into((ImageView) findCachedViewById(ViewIds.add_license_back_image), null);

                                        licenseBackFile = lastImageFile;
                                        break;

                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onImagePickerError(Exception e, ImageSource source, int requestId) {
                        // Picker errors are only printed; no slot, flag or preview changes.
                        e.printStackTrace();
                    }

                    @Override
                    public void onCanceled(ImageSource source, int requestId) {
                        // When a camera capture is cancelled, EasyImage may still hold the file it
                        // created for the photo. lastlyTakenButCanceledPhoto returns that file and
                        // it is deleted. Gallery cancels need no cleanup.
                        if (source == ImageSource.CAMERA) {
                            File lastPhoto = EasyImage.lastlyTakenButCanceledPhoto(getApplicationContext());
                            if (lastPhoto != null) {
                                lastPhoto.delete();
                            }
                        }

                    }
                }
        );

    }


}
