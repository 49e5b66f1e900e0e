package com.albevan.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * A message time as shown in lists: "HH:mm" today, "昨天" yesterday, the date within this year,
     * and the full date before. With abbreviate false, the clock time is added to the day.
     */
    public static String getTimeShowString(long millis, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        String clock = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
        String day;
        if (sameDay(now, time)) {
            return clock;
        }
        int year = now.get(Calendar.YEAR);
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(now, time)) {
            day = "昨天";
        } else if (year == time.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("M月d日", Locale.CHINA).format(new Date(millis));
        } else {
            day = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(new Date(millis));
        }
        return abbreviate ? day : day + " " + clock;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
