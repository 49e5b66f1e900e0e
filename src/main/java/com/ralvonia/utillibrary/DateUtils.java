/*
 * Formats, parses and compares times given as epoch milliseconds in the default time zone,
 * creating a new SimpleDateFormat or Calendar on each call so no formatter state is shared between
 * threads. Many methods only forward to another under a different name; the real work is in
 * formatDate, parseDate, getTodayLongTime and startOfDay, and the Calendar arithmetic. Parse
 * failures become null or 0 rather than exceptions.
 */
package com.ralvonia.utillibrary;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期格式化与计算，时间均为毫秒，按默认时区。日期默认格式 yyyy-MM-dd。
 */
@SuppressLint("SimpleDateFormat")
public class DateUtils extends DateUtils2 {
    private static final String DATE = "yyyy-MM-dd";
    /**
     * 86400000 ms; used only to round day differences, because a calendar day can be 23 or 25
     * hours across a daylight-saving change.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, and Sunday is 1, so index 0 is Sunday.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public static String formatDate(long millis) {
        return formatDate(millis, DATE);
    }

    public static String formatDate(long millis, String pattern) {
        // An invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    public static String formatTime(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    public static String format(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    public static String formatMillis(Long millis, String pattern) {
        // A null millis throws NullPointerException when unboxed.
        return formatDate(millis, pattern);
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatDateTime(long millis) {
        return formatDate(millis, "yyyy-MM-dd HH:mm");
    }

    /** 今天 HH:mm，今年 MM-dd HH:mm，更早 yyyy-MM-dd HH:mm */
    public static String formatChatTime(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // A time on the same day as now, by isSameDay, shows only HH:mm; an earlier day of this
        // year adds MM-dd; a time in another year gets the full date.
        if (isSameDay(c, now))
            return formatDate(millis, "HH:mm");
        if (c.get(Calendar.YEAR) == now.get(Calendar.YEAR))
            return formatDate(millis, "MM-dd HH:mm");
        return formatDateTime(millis);
    }

    public static String formatTimestamp(long millis) {
        return formatChatTime(millis);
    }

    /** 星期后缀，如 "(周三)" */
    public static String getWeekDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so a Wednesday gives 4, index 3,
        // "(周三)".
        return "(周" + WEEK[c.get(Calendar.DAY_OF_WEEK) - 1] + ")";
    }

    public static String formatDateSuffix(long millis) {
        return getWeekDay(new Date(millis));
    }

    /** 格式不符时为 null */
    public static Date parseDate(String text, String pattern) {
        try {
            // parse reads from the start of text and need not consume all of it, and the format is
            // lenient, so partly matching text can still give a date.
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** 格式不符时为 0 */
    public static long parseTime(String text, String pattern) {
        Date date = parseDate(text, pattern);
        return date == null ? 0 : date.getTime();
    }

    public static long toTime(String text, String pattern) {
        return parseTime(text, pattern);
    }

    public static long parseToMillis(String text, String pattern) {
        return parseTime(text, pattern);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static Date now() {
        return new Date();
    }

    /** 今天 0 点 */
    public static long getTodayLongTime() {
        // HOUR_OF_DAY rather than HOUR is cleared so afternoon times also go back to midnight.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long todayMillis() {
        return getTodayLongTime();
    }

    public static long getTodayStart() {
        return getTodayLongTime();
    }

    public static Date todayDate() {
        return new Date(getTodayLongTime());
    }

    public static Date getTodayStartDate() {
        return todayDate();
    }

    /** 今天的 yyyy-MM-dd */
    public static String getToday() {
        // Uses the default yyyy-MM-dd pattern.
        return formatDate(System.currentTimeMillis());
    }

    public static String getTodayTime() {
        return getToday();
    }

    public static String getTodayStartTime() {
        return getToday();
    }

    public static String getDefaultStartTime() {
        return getToday();
    }

    public static String nowMillis() {
        return getToday();
    }

    public static long addDays(long millis, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Calendar.add carries into months and years, so adding 1 to the last day of a month gives
        // the 1st of the next; negative days go back.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    /** end 与 start 相差的自然日数（end 在后为正） */
    public static int daysBetween(long end, long start) {
        // Both ends move to midnight before subtracting and the quotient is rounded, so 23:59 one
        // day to 00:01 the next gives 1, and a 23- or 25-hour day still counts as one.
        return (int) Math.round((startOfDay(end) - startOfDay(start)) / (double) DAY);
    }

    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static boolean isBefore(long time, long other) {
        return time < other;
    }

    public static boolean isAfter(long time, long other) {
        return time > other;
    }

    public static int getYear(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR);
    }

    /** 1 到 12 */
    public static int getMonth(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Calendar.MONTH counts from 0, hence the +1.
        return c.get(Calendar.MONTH) + 1;
    }

    public static boolean isWeekend(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int day = c.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SATURDAY || day == Calendar.SUNDAY;
    }

    /** date 的时刻是否在 start 与 end（HH:mm，含两端）之间 */
    public static boolean isTimeBetween(Date date, String start, String end) {
        // Zero-padded 24-hour HH:mm strings order like times, so start and end must use that form;
        // a range across midnight such as 22:00 to 06:00 never matches.
        String time = new SimpleDateFormat("HH:mm").format(date);
        return time.compareTo(start) >= 0 && time.compareTo(end) <= 0;
    }

    /**
     * start 到 end（含两端）的每一天，按 pattern 格式；allowed 不为 null 时只留其中的日期。
     */
    public static List<String> getDatesBetween(String start, String end, String pattern, List<String> allowed) {
        List<String> dates = new ArrayList<String>();
        Date from = parseDate(start, pattern);
        Date to = parseDate(end, pattern);
        // Unparsable start or end gives an empty list, and an end before the start does too
        // because the loop never runs.
        if (from == null || to == null)
            return dates;
        Calendar c = Calendar.getInstance();
        c.setTime(from);
        // Each pass formats the current day and then adds one, so both ends are included.
        while (!c.getTime().after(to)) {
            String day = formatDate(c.getTimeInMillis(), pattern);
            // allowed is matched by exact string, so its entries must be formatted with the same
            // pattern.
            if (allowed == null || allowed.contains(day))
                dates.add(day);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }
}
