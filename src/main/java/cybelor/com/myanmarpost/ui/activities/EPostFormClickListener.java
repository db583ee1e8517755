/*
 * One click handler serves several views of EPostFormActivity, and the kind passed at construction
 * decides what a click does. Six kinds choose an image slot: each writes the slot number into the
 * activity's imageSlot, sets the matching has-flag, and then calls showImageSourceDialog, so the
 * slot is already recorded when the dialog opens. Kind 5 closes the activity. Kind 6 builds a date
 * picker set to today and sends the chosen date to the activity's dateSetListener.
 */
package cybelor.com.myanmarpost.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.TimeZone;


import cybelor.com.myanmarpost.R;
import com.wdullaer.materialdatetimepicker.Utils;

public final class EPostFormClickListener implements View.OnClickListener {

    /**
     * Kept as Object and cast to EPostFormActivity on every click, so a target of any other type
     * fails with ClassCastException only when a view is clicked.
     */
    public final Object target;

    public EPostFormClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Chooses the branch in onClick; any value outside 0 to 7 reaches the default and throws.
     */
    public final int kind;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            // Slot numbers do not follow kind numbers: kind 7 gives slot 0 with hasNrcFront, and
            // kinds 0 to 4 give slots 1 to 5 with the NRC back, second NRC and license flags.
            case 0:
                ((EPostFormActivity) this.target).imageSlot = 1;
                EPostFormActivity activity = (EPostFormActivity) this.target;
                activity.hasNrcBack = true;
                ((EPostFormActivity) this.target).showImageSourceDialog();
                return;
            case 1:
                ((EPostFormActivity) this.target).imageSlot = 2;
                activity = (EPostFormActivity) this.target;
                activity.hasSecondNrcFront = true;
                ((EPostFormActivity) this.target).showImageSourceDialog();
                return;
            case 2:
                ((EPostFormActivity) this.target).imageSlot = 3;
                activity = (EPostFormActivity) this.target;
                activity.hasSecondNrcBack = true;
                ((EPostFormActivity) this.target).showImageSourceDialog();
                return;
            case 3:
                ((EPostFormActivity) this.target).imageSlot = 4;
                activity = (EPostFormActivity) this.target;
                activity.hasLicenseFront = true;
                ((EPostFormActivity) this.target).showImageSourceDialog();
                return;
            case 4:
                ((EPostFormActivity) this.target).imageSlot = 5;
                activity = (EPostFormActivity) this.target;
                activity.hasLicenseBack = true;
                ((EPostFormActivity) this.target).showImageSourceDialog();
                return;
            case 5:
                ((EPostFormActivity) this.target).finish();
                return;
            case 6:
                Calendar cal = Calendar.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(cal, "Calendar.getInstance()");
                DatePickerDialog.OnDateSetListener dateSetListener = ((EPostFormActivity) this.target).dateSetListener;
                // MONTH counts from 0, so the 15th of March gives month 2 and day 15.
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
                // The dialog is set up by writing its fields directly: callback, a start calendar
                // trimmed to midnight, time zone, layout version and accent color.
                DatePickerDialog dialog = new DatePickerDialog();
                // This calendar uses the dialog's time zone, but its year, month and day come from
                // the default-zone calendar above, so the picker opens on the local date.
                Calendar initial = Calendar.getInstance(dialog.getTimeZone());
                initial.set(Calendar.YEAR, year);
                initial.set(Calendar.MONTH, month);
                initial.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dialog.mCallBack = dateSetListener;
                // The trim is done on a clone, so initial keeps its time of day; only the copy,
                // cut to midnight, becomes the dialog's calendar.
                Calendar calendar = (Calendar) initial.clone();
                Utils.trimToMidnight(calendar);
                dialog.mCalendar = calendar;
                dialog.mScrollOrientation = null;
                TimeZone timeZone = calendar.getTimeZone();
                dialog.mTimezone = timeZone;
                dialog.mCalendar.setTimeZone(timeZone);
                // These formats are static, so setting their time zone here affects every
                // DatePickerDialog in the process.
                DatePickerDialog.YEAR_FORMAT.setTimeZone(timeZone);
                DatePickerDialog.MONTH_FORMAT.setTimeZone(timeZone);
                DatePickerDialog.DAY_FORMAT.setTimeZone(timeZone);
                // SDK 23 (M) and later get VERSION_2; SDK 22, for example, gets VERSION_1.
                dialog.mVersion = (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? DatePickerDialog.Version.VERSION_1 : DatePickerDialog.Version.VERSION_2);
                Intrinsics.checkExpressionValueIsNotNull(dialog, "DatePickerDialog.newInst\u2026Y_OF_MONTH)\n            )");
                int color = ((EPostFormActivity) this.target).getResources().getColor(R.color.colorPrimary);
                // Alpha is forced to 255 and red, green and blue are kept, so a primary color of
                // 0x80336699 becomes 0xFF336699.
                dialog.mAccentColor = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color));
                dialog.show(((EPostFormActivity) this.target).getSupportFragmentManager(), "Datepickerdialog");
                return;
            case 7:
                ((EPostFormActivity) this.target).imageSlot = 0;
                activity = (EPostFormActivity) this.target;
                activity.hasNrcFront = true;
                ((EPostFormActivity) this.target).showImageSourceDialog();
                return;
            default:
                // throw null raises a NullPointerException.
                throw null;
        }
    }
}
