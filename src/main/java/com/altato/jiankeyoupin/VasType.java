/*
 * Lists the promotion kinds, each with an integer code and a description, and maps codes back to
 * constants. None, with code -1 and an empty description, is what valueOf returns for null or
 * unknown codes.
 */
package com.altato.jiankeyoupin;

/**
 * @description: 推广类型
 */
public enum VasType {
    None(-1, ""),
    TopVas(1, "置顶推广"),
    RefreshVas(2, "刷新推广"),
    PushVas(3, "推送推广");
    private int code;
    private String desc;

    VasType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * A code of -1 counts as valid because None matches it. A null code fails with
     * NullPointerException when it is unboxed for the comparison, while valueOf returns None for
     * null.
     */
    public static boolean isValid(Integer code) {
        for (VasType type : VasType.values()) {
            if (type.getCode() == code) {
                return true;
            }
        }
        return false;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Changes the code on the single shared constant, which affects every later isValid and
     * valueOf lookup across the app.
     */
    public void setCode(int value) {
        this.code = value;
    }

    public void setDesc(String value) {
        this.desc = value;
    }

    /**
     * This is an overload that takes an Integer, separate from the enum's built-in
     * valueOf(String). For example, 2 returns RefreshVas and 7 returns None.
     */
    public static VasType valueOf(Integer code) {
        if (code == null)
            return VasType.None;
        for (VasType source : VasType.values()) {
            if (source.getCode() == code) {
                return source;
            }
        }
        return VasType.None;
    }
}
