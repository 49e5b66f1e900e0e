/*
 * Static text checks and conversions: emptiness and blankness, phone and e-mail patterns,
 * digit-only text, float parsing with 0 as the fallback, yuan-to-fen conversion and one fixed
 * date-time format. Several methods are second names for another one.
 */
package com.ralvonia.utillibrary;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串判断与金额转换
 */
public class StringUtils {
    /**
     * A 1 followed by exactly ten digits, such as "12345678901"; spaces, dashes and a country code
     * do not match.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /** null 或长度为 0 */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /** null 或只有空白 */
    public static boolean isBlank(CharSequence s) {
        // trim removes only characters up to U+0020, so a full-width space still counts as text.
        return s == null || s.toString().trim().length() == 0;
    }

    public static boolean hasText(CharSequence s) {
        return !isBlank(s);
    }

    public static boolean isZero(long value) {
        return value == 0;
    }

    public static boolean isZeroFloat(float value) {
        // An exact comparison: 0.001f is not zero, while -0f is.
        return value == 0f;
    }

    public static boolean isFloatZero(float value) {
        return isZeroFloat(value);
    }

    public static boolean isZeroAmount(float value) {
        return isZeroFloat(value);
    }

    /** 11 位、1 开头的手机号 */
    public static boolean isPhoneNumber(String s) {
        // Unlike isEmail, the input is not trimmed, so " 12345678901" fails.
        return s != null && MOBILE.matcher(s).matches();
    }

    public static boolean isMobileNumber(String s) {
        return isPhoneNumber(s);
    }

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s.trim()).matches();
    }

    /** 非空且全是数字 */
    public static boolean isNumeric(String s) {
        if (isEmpty(s))
            return false;
        for (int i = 0; i < s.length(); i++) {
            // Character.isDigit also accepts non-ASCII digits, such as full-width ones.
            if (!Character.isDigit(s.charAt(i)))
                return false;
        }
        return true;
    }

    /** 不能解析时为 0 */
    public static float toFloat(String s) {
        try {
            // A null s throws inside the try and also gives 0; text such as "1e3" or "NaN" parses.
            return Float.parseFloat(s.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    /** 元的金额文本，不能解析时为 0 */
    public static float parseAmount(String s) {
        return toFloat(s);
    }

    /** 元转分，四舍五入 */
    public static int toFen(float yuan) {
        // The product is a float, so 19.99f, which is stored slightly below 19.99, times 100 still
        // rounds to 1999.
        return Math.round(yuan * 100);
    }

    public static int yuanToFen(float yuan) {
        return toFen(yuan);
    }

    /** 毫秒时间 → yyyy-MM-dd HH:mm，null 为 "" */
    public static String formatTime(Long millis) {
        if (millis == null)
            return "";
        // Formats in the device's default time zone; Locale.CHINA only fixes the format symbols.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
