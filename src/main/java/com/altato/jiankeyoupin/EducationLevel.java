/*
 * Lists nine education requirements, each with an int code and a Chinese display label.
 */
package com.altato.jiankeyoupin;

/** Education requirement (education limit). */
public enum EducationLevel {
    None(0, "不限"),
    Middle(1, "初中"),
    Technical(2, "中专/技校"),
    HighSchool(3, "高中"),
    College(4, "大专"),
    Undergraduate(5, "本科"),
    masterDegree(6, "硕士"),
    Doctor(7, "博士"),
    other(8, "其他");

    /**
     * Codes run from 0 to 8 in declaration order, so each code equals its ordinal.
     */
    private final int code;
    private final String desc;

    EducationLevel(int code, String desc) {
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
