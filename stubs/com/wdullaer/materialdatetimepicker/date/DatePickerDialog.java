// Stand-in for the material date picker (com.wdullaer.materialdatetimepicker.date.DatePickerDialog):
// a dialog fragment showing the framework's date picker on the calendar mCalendar, which tells the
// listener mCallBack the date the user sets. The app sets its fields as the library's newInstance and
// setAccentColor would.
package com.wdullaer.materialdatetimepicker.date;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DatePickerDialog extends DialogFragment {
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    public enum Version {
        VERSION_1, VERSION_2
    }

    /** year, month and day formats, kept in the picker's time zone by the caller */
    public static SimpleDateFormat YEAR_FORMAT = new SimpleDateFormat("yyyy", Locale.getDefault());
    public static SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MMM", Locale.getDefault());
    public static SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("dd", Locale.getDefault());

    /** the date set listener */
    public OnDateSetListener mCallBack;
    /** the date shown when the picker opens */
    public Calendar mCalendar;
    /** scroll orientation; the caller only clears it */
    public Object mScrollOrientation;
    public TimeZone mTimezone;
    public Version mVersion;
    /** accent colour of the buttons, if set */
    public Integer mAccentColor;

    public TimeZone getTimeZone() {
        return mTimezone == null ? TimeZone.getDefault() : mTimezone;
    }

    public void show(androidx.fragment.app.FragmentManager fragmentManager, String tag) {
        show(fragmentManager.manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Unlike the library, which draws its own material calendar, this stub shows the
        // framework's android.app.DatePickerDialog, so mVersion and mScrollOrientation change
        // nothing on screen.
        final android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(),
                (view, year, month, dayOfMonth) -> mCallBack.onDateSet(this, year, month, dayOfMonth),
                mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        // Only the buttons take the colour here, while the library also colours its header and
        // selected day.
        if (mAccentColor != null) {
            dialog.setOnShowListener(shown -> {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mAccentColor);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mAccentColor);
            });
        }
        return dialog;
    }
}
