// Small working replacement for the gghl wheel view: date text check.
package com.gghl.view.wheelview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateValidator {
    /** True when date is a real calendar date written in format (e.g. "2020-02-30" is not). */
    public static boolean isValidDate(String date, String format) {
        if (date == null) return false;
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dateFormat.setLenient(false);
        try {
            dateFormat.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
