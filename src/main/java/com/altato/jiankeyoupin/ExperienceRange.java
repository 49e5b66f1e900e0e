/*
 * Pairs each work-experience range with a numeric code and a display label; code 0 means no
 * requirement.
 */
package com.altato.jiankeyoupin;

/** Work experience requirement. */
public enum ExperienceRange {
    NoLimit(0, "不限"),
    One2Three(1, "1-3年"),
    Three2Five(2, "3-5年"),
    Five2Ten(3, "5-10年"),
    TenAbove(4, "10年以上");

    private final int code;
    private final String desc;

    ExperienceRange(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
