/*
 * Reads the current month and day from a calendar in the machine's default time zone.
 */
package com.quasaren.info;

import java.util.Calendar;

public class DMDates {

    public static boolean isDecember() {
        return Calendar.getInstance().get(Calendar.MONTH) == Calendar.DECEMBER;
    }

    /**
     * Today's day of the month.
     */
    public static int getDate() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
