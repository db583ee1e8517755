// Stand-in for the date picker's Utils (com.wdullaer.materialdatetimepicker.Utils).
package com.wdullaer.materialdatetimepicker;

import java.util.Calendar;

public final class Utils {
    private Utils() {
    }

    /** Sets the time of day of the calendar to 00:00:00.000. */
    public static Calendar trimToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
