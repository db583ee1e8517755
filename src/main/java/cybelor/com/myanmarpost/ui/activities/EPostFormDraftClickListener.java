/*
 * Handles the two buttons of a draft dialog shown over EPostFormActivity. Kind 0 opens
 * PaymentActivity, ends the form and dismisses the dialog. Kind 1 reads the saved license type
 * from Storage and marks all six image flags on the activity as set. When the type is "license" or
 * "non_license", it parses the JSON draft saved under "_licenseForm" or "_non_licenseForm" with
 * Gson, then writes the draft's values into the form's views and into the activity's township and
 * image-path fields. Any other type, null included, restores nothing and only dismisses the
 * dialog.
 */
package cybelor.com.myanmarpost.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;

import app.resources.ViewIds;
import app.util.Storage;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import cybelor.com.myanmarpost.PaymentActivity;
import cybelor.com.myanmarpost.model.LicenseDraft;
import cybelor.com.myanmarpost.model.NonLicenseDraft;
import cybelor.com.myanmarpost.widgets.MMButton;
import cybelor.com.myanmarpost.widgets.MMEditText;

public final class EPostFormDraftClickListener implements View.OnClickListener {
    public EPostFormDraftClickListener(int kind, Object target, Object dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    /**
     * Only 0 and 1 are handled; any other value reaches the default and throws a
     * NullPointerException.
     */
    public final int kind;

    /**
     * Cast to EPostFormActivity wherever it is used; every view is looked up through its
     * findCachedViewById.
     */
    public final Object target;

    /**
     * Cast to AlertDialog and dismissed at the end of both branches.
     */
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        Intent intent;

        switch(this.kind) {
            case 0:
                // Same order as the payment buttons of the form's other dialog: start the payment
                // screen, finish the form, then dismiss.
                intent = new Intent(((EPostFormActivity) this.target), PaymentActivity.class);
                ((EPostFormActivity) this.target).startActivity(intent);
                ((EPostFormActivity) this.target).finish();
                ((AlertDialog) this.dialog).dismiss();
                break;
            case 1:
                String licenseType;
                // With the key absent the license type is null; Intrinsics.areEqual compares null
                // without throwing, so that case falls through to no restore.
                Storage prefs = Storage.make((EPostFormActivity) this.target);
                Intrinsics.checkExpressionValueIsNotNull(prefs, "Storage.make(this)");
                licenseType = prefs.prefs.getString("_license_type", null);
                EPostFormActivity activity = (EPostFormActivity) this.target;
                // All six flags are set before the type is checked, so they are true afterwards
                // even when no draft is restored.
                activity.hasNrcFront = true;
                activity = (EPostFormActivity) this.target;
                activity.hasNrcBack = true;
                activity = (EPostFormActivity) this.target;
                activity.hasSecondNrcFront = true;
                activity = (EPostFormActivity) this.target;
                activity.hasSecondNrcBack = true;
                activity = (EPostFormActivity) this.target;
                activity.hasLicenseFront = true;
                activity = (EPostFormActivity) this.target;
                activity.hasLicenseBack = true;
                // "license" takes the outer else further down, "non_license" takes the inner
                // branch, and anything else goes straight to the dismiss.
                if (!Intrinsics.areEqual(licenseType, "license")){
                    if (Intrinsics.areEqual(licenseType, "non_license")){
                        // A new Storage is made for each read, and both reads go through its prefs
                        // field.
                        prefs = Storage.make((EPostFormActivity) this.target);
                        Intrinsics.checkExpressionValueIsNotNull(prefs, "Storage.make(this)");
                        // Gson maps the stored JSON onto NonLicenseDraft by field name; malformed
                        // JSON makes Gson throw, which leaves the form unfilled and the dialog
                        // open.
                        String savedForm = prefs.prefs.getString("_non_licenseForm", "");
                        Gson gson = new Gson();
                        NonLicenseDraft model = gson.fromJson(savedForm, NonLicenseDraft.class);
                        ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.customer_name)).setText(model.getName());
                        ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.customer_email)).setText(model.getEmail());
                        ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.public_phone)).setText(model.getPhones());
                        ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.customer_phone)).setText(model.getCustomer_phone());

                        Spinner spinner;
                        spinner = (Spinner) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.nrc_no);
                        // A null label also makes parseInt throw NumberFormatException; a label of
                        // "1" gives position 0.
                        String user_nrc_no = model.getUser_nrc_no();
                        // The NRC initial is stored as its label ("၁" to "၁၄"), the region as its
                        // position. A value that is not a number makes parseInt throw, which stops
                        // the restore part-way and leaves the dialog open. The initial's listener,
                        // posted by setSelection, gives the region spinner a new list, so the region
                        // is selected in a post after it.
                        spinner.setSelection(Integer.parseInt(user_nrc_no) - 1, false);
                        final Spinner region = (Spinner) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.nrc_region);
                        // Unlike the initial, the region number is used as a position as it is:
                        // "3" selects position 3.
                        final int regionNo = Integer.parseInt(model.getUser_nrc_region_no());
                        // The lambda captures regionNo and region, so both must be final.
                        region.post(() -> region.setSelection(regionNo));
                        ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.owner_nrc_no)).setText(model.getUser_nrc_digit());

                        Log.i("NRC Front ", model.getNrc_front_path());
                        // Each image is decoded from its saved path on the UI thread and passed to
                        // Glide as a Bitmap; decodeFile returns null when the file cannot be
                        // decoded.
                        Bitmap bitmap = BitmapFactory.decodeFile(model.getNrc_front_path());
                        // Glide.with is given the activity, so these loads follow that activity's
                        // lifecycle.
                        Glide.with((EPostFormActivity) this.target).load(bitmap).into(
                                (ImageView) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.add_nrc_front_image));     //set past image here
                        Glide.with((EPostFormActivity) this.target).load(BitmapFactory.decodeFile(model.getNrc_back_path())).into(
                                (ImageView) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.add_nrc_back_image));
                        // The co-owner's NRC follows the same rules as the first: an initial of
                        // "12" selects position 11, and the region is selected in a later post.
                        spinner = (Spinner) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.nrc_no_2);
                        user_nrc_no = model.getCo_user_nrc_no();
                        spinner.setSelection(Integer.parseInt(user_nrc_no) - 1, false);
                        final Spinner region2 = (Spinner) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.nrc_region_2);
                        final int regionNo2 = Integer.parseInt(model.getCo_user_nrc_region_no());
                        region2.post(() -> region2.setSelection(regionNo2));
                        ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.owner_nrc_no_2)).setText(model.getCo_user_nrc_digit());
                         // Co-owner NRC images, loaded the same way as the first pair.
                         Glide.with((EPostFormActivity) this.target).load(BitmapFactory.decodeFile(model.getCo_nrc_front_path())).into(
                                 (ImageView) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.add_nrc_front_image_2));
                        Glide.with((EPostFormActivity) this.target).load(BitmapFactory.decodeFile(model.getCo_nrc_back_path())).into(
                                (ImageView) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.add_nrc_back_image_2));
                        ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.business_name)).setText(model.getBusiness_name());
                        ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.public_phone)).setText(model.getBusiness_phone());
                        ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.company)).setText(model.getCompany_name());
                        ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.customer_home_no)).setText(model.getCustomer_home_no());
                        ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.customer_street)).setText(model.getCustomer_street());
                        ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.customer_quarter)).setText(model.getCustomer_quarter());
                        // public_phone was written twice above, first with getPhones and then with
                        // getBusiness_phone, so the field keeps the business phone. township
                        // receives the draft's town id, while the auto-complete text below shows
                        // the saved township name.
                        activity = (EPostFormActivity) this.target;
                        activity.township = model.getSenderTownId();
                        String representTownship = model.getSender_township();
                        ((AutoCompleteTextView) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.choose_township_auto_text)).setText(representTownship);
                        ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.second_name)).setText(model.getSecond_name());
                        ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.second_phone)).setText(model.getSecond_phone());
                        // The four NRC image paths are copied onto the activity together with the
                        // images shown; this branch sets no license paths.
                        activity = (EPostFormActivity) this.target;
                        activity.nrcFrontPath = model.getNrc_front_path();
                        activity = (EPostFormActivity) this.target;
                        activity.nrcBackPath = model.getNrc_back_path();
                        activity = (EPostFormActivity) this.target;
                        activity.secondNrcFrontPath = model.getCo_nrc_front_path();
                        activity = (EPostFormActivity) this.target;
                        activity.secondNrcBackPath = model.getCo_nrc_back_path();
                        String company_type = model.getCompany_type();
                        Spinner company_type_spn = (Spinner) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.company_type);
                        Intrinsics.checkExpressionValueIsNotNull(company_type_spn, "company_type");
                        String item;
                        // The draft's product type picks the position: "vpp" gives 0 and "vpl"
                        // gives 1.
                        if (Intrinsics.areEqual(company_type, "vpp")) {
                            item = "vpp";
                        } else {
                            item = company_type;
                            company_type_spn = (Spinner) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.company_type);
                            Intrinsics.checkExpressionValueIsNotNull(company_type_spn, "company_type");
                            // A value other than "vpp" is kept unless the spinner already sits at
                            // position 1, in which case it becomes "vpl". For example, "abc" with
                            // the spinner at 0 leaves the selection unchanged, while "vpl" selects
                            // position 1.
                            if (company_type_spn.getSelectedItemPosition() == 1) {
                                item = "vpl";
                            }
                        }

                        if (Intrinsics.areEqual(item, "vpp")) {
                            ((Spinner) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.company_type)).setSelection(0);
                        } else if (Intrinsics.areEqual(item, "vpl")) {
                            ((Spinner) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.company_type)).setSelection(1);
                        }
                        RadioButton rdBtn;
                        // An empty type checks rd_non_license. "cdc", "company", "production" and
                        // "distribution" each check their own button. Any other value, null
                        // included, checks none.
                        String type = model.getLicense_type();
                        if (!Intrinsics.areEqual(type, "")) {
                            if (Intrinsics.areEqual(type, "cdc")) {
                                rdBtn = (RadioButton) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.rd_cdc);
                                Intrinsics.checkExpressionValueIsNotNull(rdBtn, "rd_cdc");
                                rdBtn.setChecked(true);
                            } else if (Intrinsics.areEqual(type, "company")) {
                                rdBtn = (RadioButton) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.rd_company);
                                Intrinsics.checkExpressionValueIsNotNull(rdBtn, "rd_company");
                                rdBtn.setChecked(true);
                            } else if (Intrinsics.areEqual(type, "production")) {
                                rdBtn = (RadioButton) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.rd_production);
                                Intrinsics.checkExpressionValueIsNotNull(rdBtn, "rd_production");
                                rdBtn.setChecked(true);
                            } else if (Intrinsics.areEqual(type, "distribution")) {
                                rdBtn = (RadioButton) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.rd_distribution);
                                Intrinsics.checkExpressionValueIsNotNull(rdBtn, "rd_distribution");
                                rdBtn.setChecked(true);
                            }
                        } else {
                            rdBtn = (RadioButton) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.rd_non_license);
                            Intrinsics.checkExpressionValueIsNotNull(rdBtn, "rd_non_license");
                            rdBtn.setChecked(true);
                        }


                    }
                }
                else{
                    // License drafts are stored under their own key and mapped onto LicenseDraft;
                    // the steps mirror the non-license branch, with license images, license
                    // number, expiry date and license paths added.
                    prefs = Storage.make((EPostFormActivity) this.target);
                    Intrinsics.checkExpressionValueIsNotNull(prefs, "Storage.make(this)");
                    String savedForm = prefs.prefs.getString("_licenseForm", "");
                    Gson gson = new Gson();
                    // Gson throws on malformed JSON before any view is changed.
                    LicenseDraft model = gson.fromJson(savedForm, LicenseDraft.class);
                    ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.customer_name)).setText(model.getName());
                    ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.customer_email)).setText(model.getEmail());
                    ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.public_phone)).setText(model.getPhones());
                    ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.customer_phone)).setText(model.getCustomer_phone());

                    Spinner spinner;
                    spinner = (Spinner) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.nrc_no);
                    String user_nrc_no = model.getUser_nrc_no();
                    // The NRC initial is stored as its label, the region as its position. A value
                    // that is not a number makes parseInt throw and leaves the form only partly
                    // filled. The region is selected after the initial's listener, as above.
                    spinner.setSelection(Integer.parseInt(user_nrc_no) - 1, false);
                    final Spinner region = (Spinner) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.nrc_region);
                    final int regionNo = Integer.parseInt(model.getUser_nrc_region_no());
                    region.post(() -> region.setSelection(regionNo));
                    ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.owner_nrc_no)).setText(model.getUser_nrc_digit());
                    // The image loads come after the NRC fields, so a parse failure there skips
                    // them and everything after.
                    Bitmap bitmap = BitmapFactory.decodeFile(model.getNrc_front_path());
                    Glide.with((EPostFormActivity) this.target).load(bitmap).into(
                            (ImageView) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.add_nrc_front_image));     //set past image here
                    Glide.with((EPostFormActivity) this.target).load(BitmapFactory.decodeFile(model.getNrc_back_path())).into(
                            (ImageView) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.add_nrc_back_image));
                    spinner = (Spinner) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.nrc_no_2);
                    user_nrc_no = model.getCo_user_nrc_no();
                    // The co-owner's initial and region follow the same rules: the label minus
                    // one, and the region set in a post.
                    spinner.setSelection(Integer.parseInt(user_nrc_no) - 1, false);
                    final Spinner region2 = (Spinner) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.nrc_region_2);
                    final int regionNo2 = Integer.parseInt(model.getCo_user_nrc_region_no());
                    region2.post(() -> region2.setSelection(regionNo2));
                    ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.owner_nrc_no_2)).setText(model.getCo_user_nrc_digit());
                    Glide.with((EPostFormActivity) this.target).load(BitmapFactory.decodeFile(model.getCo_nrc_front_path())).into(
                            (ImageView) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.add_nrc_front_image_2));
                    Glide.with((EPostFormActivity) this.target).load(BitmapFactory.decodeFile(model.getCo_nrc_back_path())).into(
                            (ImageView) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.add_nrc_back_image_2));
                    ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.business_name)).setText(model.getBusiness_name());
                    ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.public_phone)).setText(model.getBusiness_phone());
                    ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.company)).setText(model.getCompany_name());
                    ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.customer_home_no)).setText(model.getCustomer_home_no());
                    ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.customer_street)).setText(model.getCustomer_street());
                    ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.customer_quarter)).setText(model.getCustomer_quarter());
                    // As in the other branch, public_phone ends up holding the business phone, and
                    // township holds the town id while the text box shows the name.
                    activity = (EPostFormActivity) this.target;
                    activity.township = model.getSenderTownId();
                    String representTownship = model.getSender_township();
                    ((AutoCompleteTextView) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.choose_township_auto_text)).setText(representTownship);
                    ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.second_name)).setText(model.getSecond_name());
                    ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.second_phone)).setText(model.getSecond_phone());
                    // The license images come from the draft's license_front and license_back
                    // paths.
                    Glide.with((EPostFormActivity) this.target).load(BitmapFactory.decodeFile(model.getLicense_front())).into(
                            (ImageView) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.add_license_front_image));
                    Glide.with((EPostFormActivity) this.target).load(BitmapFactory.decodeFile(model.getLicense_back())).into(
                            (ImageView) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.add_license_back_image));
                    ((MMEditText) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.license_id)).setText(model.getLicense_id());
                    // The expiry date is shown as the button's text, copied from the draft string
                    // unchanged.
                    Button licenseExpire = (MMButton) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.license_expire);
                    Intrinsics.checkExpressionValueIsNotNull(licenseExpire, "license_expire");
                    licenseExpire.setText(model.getLicense_expire());
                    // These paths match the images loaded above, since both come from the same
                    // draft getters.
                    activity = (EPostFormActivity) this.target;
                    activity.nrcFrontPath = model.getNrc_front_path();
                    activity = (EPostFormActivity) this.target;
                    activity.nrcBackPath = model.getNrc_back_path();
                    activity = (EPostFormActivity) this.target;
                    activity.secondNrcFrontPath = model.getCo_nrc_front_path();
                    activity = (EPostFormActivity) this.target;
                    activity.secondNrcBackPath = model.getCo_nrc_back_path();
                    // Only this branch sets licenseFrontPath and licenseBackPath.
                    activity = (EPostFormActivity) this.target;
                    activity.licenseFrontPath = model.getLicense_front();
                    activity = (EPostFormActivity) this.target;
                    activity.licenseBackPath = model.getLicense_back();

                    RadioButton rdAction;
                    String company = model.getCompany_type();
                    Spinner companyTypeSpinner = (Spinner) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.company_type);
                    Intrinsics.checkExpressionValueIsNotNull(companyTypeSpinner, "company_type");
                    String companyType;
                    // Same mapping as the non-license draft.
                    if (Intrinsics.areEqual(company, "vpp")) {
                        companyType = "vpp";
                    } else {
                        companyType = company;
                        companyTypeSpinner = (Spinner) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.company_type);
                        Intrinsics.checkExpressionValueIsNotNull(companyTypeSpinner, "company_type");
                        // Same rule as the non-license draft: a value other than "vpp" becomes
                        // "vpl" only when position 1 is already selected.
                        if (companyTypeSpinner.getSelectedItemPosition() == 1) {
                            companyType = "vpl";
                        }
                    }

                    // Only "vpp" and "vpl" move the spinner, to position 0 or 1.
                    if (Intrinsics.areEqual(companyType, "vpp")) {
                        ((Spinner) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.company_type)).setSelection(0);
                    } else if (Intrinsics.areEqual(companyType, "vpl")) {
                        ((Spinner) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.company_type)).setSelection(1);
                    }

                    // Same radio mapping as the non-license branch: an empty type checks
                    // rd_non_license, and unknown values check nothing.
                    String type = model.getLicense_type();
                    if (!Intrinsics.areEqual(type, "")) {
                        if (Intrinsics.areEqual(type, "cdc")) {
                            rdAction = (RadioButton) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.rd_cdc);
                            Intrinsics.checkExpressionValueIsNotNull(rdAction, "rd_cdc");
                            rdAction.setChecked(true);
                        } else if (Intrinsics.areEqual(type, "company")) {
                            rdAction = (RadioButton) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.rd_company);
                            Intrinsics.checkExpressionValueIsNotNull(rdAction, "rd_company");
                            rdAction.setChecked(true);
                        } else if (Intrinsics.areEqual(type, "production")) {
                            rdAction = (RadioButton) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.rd_production);
                            Intrinsics.checkExpressionValueIsNotNull(rdAction, "rd_production");
                            rdAction.setChecked(true);
                        } else if (Intrinsics.areEqual(type, "distribution")) {
                            rdAction = (RadioButton) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.rd_distribution);
                            Intrinsics.checkExpressionValueIsNotNull(rdAction, "rd_distribution");
                            rdAction.setChecked(true);
                        }
                    } else {
                        rdAction = (RadioButton) ((EPostFormActivity) this.target).findCachedViewById(ViewIds.rd_non_license);
                        Intrinsics.checkExpressionValueIsNotNull(rdAction, "rd_non_license");
                        rdAction.setChecked(true);
                    }

                }
                ((AlertDialog) this.dialog).dismiss();
                break;

            default:
                // throw null raises a NullPointerException.
                throw null;
        }

    }
}
