/*
 * Membership tiers with codes and display names, looked up by linear scan; None, with code -1 and
 * an empty name, marks unknown.
 */
package com.altato.jiankeyoupin;

public enum VipLevel {
    None(-1, ""),
    DIAMONDS_VIP(1, "钻石会员"),
    PLATINUM_VIP(2, "铂金会员"),
    GOLD_VIP(3, "黄金会员"),
    SILVER_VIP(4, "白银会员"),
    BRONZE_VIP(5, "青铜会员");

    VipLevel(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private int code;
    private String desc;

    /**
     * A null code throws on unboxing, while -1 counts as valid through None.
     */
    public static boolean isValid(Integer code) {
        for (VipLevel item : VipLevel.values()) {
            if (item.getCode() == code) {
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    /**
     * Null or unmatched codes yield None; for example 3 gives GOLD_VIP and 6 gives None.
     */
    public static VipLevel valueOf(Integer code) {
        if (code == null)
            return VipLevel.None;
        for (VipLevel item : VipLevel.values()) {
            if (item.getCode() == code) {
                return item;
            }
        }
        return VipLevel.None;

    }
}
