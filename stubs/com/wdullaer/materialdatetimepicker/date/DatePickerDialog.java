// Stand-in for the material date picker (com.wdullaer.materialdatetimepicker.date.DatePickerDialog,
// fields and methods under the app's obfuscated names): a dialog fragment showing the framework's
// date picker on the calendar m0, which tells the listener n0 the date the user sets.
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
    /** OnDateSetListener: a(dialog, year, monthOfYear, dayOfMonth) */
    public interface b {
        void a(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
    }

    /** Version */
    public enum d {
        VERSION_1, VERSION_2
    }

    /** year, month and day formats, kept in the picker's time zone by the caller */
    public static SimpleDateFormat a1 = new SimpleDateFormat("yyyy", Locale.getDefault());
    public static SimpleDateFormat b1 = new SimpleDateFormat("MMM", Locale.getDefault());
    public static SimpleDateFormat c1 = new SimpleDateFormat("dd", Locale.getDefault());

    /** the date set listener */
    public b n0;
    /** the date shown when the picker opens */
    public Calendar m0;
    /** scroll orientation; the caller only clears it */
    public Object P0;
    /** time zone */
    public TimeZone Q0;
    /** version */
    public d O0;
    /** accent colour of the buttons, if set */
    public Integer D0;

    /** getTimeZone() */
    public TimeZone R0() {
        return Q0 == null ? TimeZone.getDefault() : Q0;
    }

    /** show(fragmentManager, tag) */
    public void N0(t.l.d.q fragmentManager, String tag) {
        show(fragmentManager.manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(),
                (view, year, month, dayOfMonth) -> n0.a(this, year, month, dayOfMonth),
                m0.get(Calendar.YEAR), m0.get(Calendar.MONTH), m0.get(Calendar.DAY_OF_MONTH));
        if (D0 != null) {
            dialog.setOnShowListener(shown -> {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(D0);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(D0);
            });
        }
        return dialog;
    }
}
