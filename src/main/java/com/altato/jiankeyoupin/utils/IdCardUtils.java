/*
 * isValidIdCard returns true only when all three checks pass, run cheapest first: the pattern, the
 * birth date, then the checksum.
 */
package com.altato.jiankeyoupin.utils;

import java.util.Calendar;

/** Checks a mainland resident ID number: 18 characters, a real birth date and the check digit. */
public final class IdCardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IdCardUtils() {
    }

    public static boolean isValidIdCard(String id) {
        // The pattern is 17 digits followed by a digit or an X in either case.
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int year = Integer.parseInt(id.substring(6, 10));
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        Calendar c = Calendar.getInstance();
        // Non-lenient mode makes getTimeInMillis throw for dates such as month 13 or February 30,
        // instead of rolling them over.
        c.setLenient(false);
        try {
            c.clear();
            c.set(year, month - 1, day);
            c.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            return false;
        }
        // Birth years before 1900 and birth dates after the current time fail.
        if (year < 1900 || c.after(Calendar.getInstance())) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum mod 11 indexes CHECK, and a lower-case x is upper-cased first. For
        // example, a sum of 24 gives 2, so the last character must be X.
        return Character.toUpperCase(id.charAt(17)) == CHECK[sum % 11];
    }
}
