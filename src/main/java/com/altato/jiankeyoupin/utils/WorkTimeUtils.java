package com.altato.jiankeyoupin.utils;

/**
 * Work time as an int bitmask and as the 32-character grid code of UserWorkTimeView. The grid has
 * a header row "h" + "abcdefg" (Monday to Sunday), then the rows "s" (morning), "x" (afternoon)
 * and "w" (evening), each followed by seven '0'/'1' cells. Bit period * 7 + day is one cell, so
 * 0 means no limit and 2097151 (21 bits) every period.
 */
public final class WorkTimeUtils {
    private static final String HEADER = "habcdefg";
    private static final char[] PERIOD_KEYS = {'s', 'x', 'w'};
    private static final String[] PERIODS = {"上午", "下午", "晚上"};
    private static final String[] DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private WorkTimeUtils() {
    }

    /** The grid code of a bitmask. */
    public static String toTimeCode(int workTime) {
        StringBuilder sb = new StringBuilder(HEADER);
        for (int p = 0; p < 3; p++) {
            sb.append(PERIOD_KEYS[p]);
            for (int d = 0; d < 7; d++) {
                sb.append((workTime >> (p * 7 + d) & 1) == 1 ? '1' : '0');
            }
        }
        return sb.toString();
    }

    public static String getWorkTimeText(int workTime) {
        return toTimeCode(workTime);
    }

    /** The bitmask of a grid code's selected cells. */
    public static int countSelected(String timeCode) {
        int workTime = 0;
        for (int p = 0; p < 3; p++) {
            for (int d = 0; d < 7; d++) {
                if (timeCode.charAt(8 + p * 8 + 1 + d) == '1') {
                    workTime |= 1 << (p * 7 + d);
                }
            }
        }
        return workTime;
    }

    /** For example "周一上午、周三晚上"; "不限" when nothing is selected. */
    public static String toSummaryText(String timeCode) {
        StringBuilder sb = new StringBuilder();
        for (int d = 0; d < 7; d++) {
            for (int p = 0; p < 3; p++) {
                if (timeCode.charAt(8 + p * 8 + 1 + d) == '1') {
                    if (sb.length() > 0) {
                        sb.append('、');
                    }
                    sb.append(DAYS[d]).append(PERIODS[p]);
                }
            }
        }
        return sb.length() == 0 ? "不限" : sb.toString();
    }
}
