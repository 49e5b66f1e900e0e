/*
 * Decides whether two moments fall on the same calendar day in the default time zone:
 * epoch-millisecond values are wrapped into Calendars and compared by era, year and day of year.
 */
package com.ralvonia.utillibrary;

import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {
    public static boolean isSameDay(long someTime, long nowTime) {
        Date date1 = new Date(someTime);
        Date date2 = new Date(nowTime);
        Calendar cDefaultDate = Calendar.getInstance();
        cDefaultDate.setTime(date1);
        Calendar cNow = Calendar.getInstance();
        cNow.setTime(date2);
        return isSameDay(cDefaultDate, cNow);
    }

    /**
     * 判断是否是同一天
     */
    public static boolean isSameDay(Calendar date1, Calendar date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        // Era is compared as well, so the same year number and day on both sides of the era
        // boundary does not count as one day.
        return (date1.get(Calendar.ERA) == date2.get(Calendar.ERA) && date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR)
                && date1.get(Calendar.DAY_OF_YEAR) == date2.get(Calendar.DAY_OF_YEAR));

    }
}
