package com.altato.jiankeyoupin;

/** Pay channel chosen on the pay pages; the code is sent as pay_channel. */
public enum PayType3 {
    None(0),
    BALANCE(1),
    ALIPAY(2),
    WECHAT(7),
    PingAnPay(9);

    private final int code;

    PayType3(int code) {
        this.code = code;
    }

    /** Maps a code to its channel; null or an unknown code gives None. */
    public static PayType3 valueOf(Integer code) {
        if (code != null) {
            for (PayType3 o : values()) {
                if (o.code == code) {
                    return o;
                }
            }
        }
        return None;
    }

    public int getCode() {
        return code;
    }
}
