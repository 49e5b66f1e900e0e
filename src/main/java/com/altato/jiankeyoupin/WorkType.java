/*
 * Maps integer work-type codes to enum constants that carry a display description. None (-1) is
 * the result for unknown or null codes.
 */
package com.altato.jiankeyoupin;

/**
 * 工作方式
 */
public enum WorkType {
    /**
     * 未知
     */
    None(-1, ""),
    /**
     * 在线工作
     */
    OnlineTime(1, "在线工作"),
    /**
     * 兼职工作
     */
    PartTime(2, "兼职工作"),
    /**
     * 全职工作
     */
    FullTime(3, "全职工作");

    private int code;
    private String desc;

    WorkType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Changes the shared constant for the whole process, which also changes what isValid and
     * valueOf match.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * 是否爲有效工作方式
     */
    public static boolean isValid(Integer workType) {
        // -1 counts as valid because None carries that code. Unlike valueOf, a null argument
        // throws NullPointerException when it is unboxed for the comparison.
        for (WorkType t : WorkType.values()) {
            if (t.code == workType)
                return true;
        }
        return false;
    }

    public static WorkType valueOf(Integer workType) {
        if (workType == null)
            return None;
        for (WorkType t : WorkType.values()) {
            if (t.code == workType)
                return t;
        }
        return None;
    }
}
