/*
 * Maps integer purchase-page codes to constants that each carry a Chinese description, falling
 * back to None (code -1) when a code is null or unknown.
 */
package com.altato.jiankeyoupin;

public enum PurchasePage {

    None(-1, ""),

    VIP_PAGE(1, "VIP购买页面"),

    EXPOSURE_TOOL_PAGE(2, "曝光提升工具购买页面"),

    PUSH_NUM_PAGE(3, "推送购买页面"),

    JOB_NUM_PAGE(4, "职位购买页面"),

    RESUME_NUM_PAGE(5, "直聊点购买页面"),

    ACCURATE_RESUME_NUM_PAGE(6, "精准简历购买页面"),

    OPEN_THROUGH(7, "开通直通车");

    private int code;
    private String desc;

    PurchasePage(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * True for any declared code, including None's -1, so isValid(-1) returns true.
     */
    public static boolean isValid(Integer code) {
        for (PurchasePage purchasePageEnum : PurchasePage.values()) {
            if (purchasePageEnum.code == code) {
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
     * The setters change the shared constant, so later isValid and valueOf lookups see the new
     * code.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Overloads the built-in valueOf(String). Example: valueOf(4) returns JOB_NUM_PAGE and
     * valueOf(9) returns None.
     */
    public static PurchasePage valueOf(Integer code) {
        if (code == null) {
            return None;
        }

        for (PurchasePage purchasePageEnum : PurchasePage.values()) {
            if (purchasePageEnum.code == code) {
                return purchasePageEnum;
            }
        }

        return None;
    }

}
