/*
 * Payment-method enum where each constant carries an integer code and a description, with lookups
 * by code that fall back to None.
 */
package com.altato.jiankeyoupin;

public enum PayType2 {
    // 支付方式
    None(-1, ""),
    PayOnline(1, "在线支付"),
    PayCash (2, "现金支付"),
    ;

    private int code;
    private String desc;

    private PayType2(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Checks the code against every constant including None, so isValid(-1) is true.
     */
    public static boolean isValid(Integer code) {
        PayType2[] enums = PayType2.values();
        for (PayType2 n : enums) {
            if (n.code == code) {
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
     * Overloads the built-in valueOf(String); a null code, or one matching no constant such as 3,
     * yields None.
     */
    public static PayType2 valueOf(Integer code) {
        if (code == null)
            return None;

        PayType2[] enums = PayType2.values();
        for (PayType2 n : enums) {
            if (n.code == code) {
                return n;
            }
        }
        return None;
    }
}
