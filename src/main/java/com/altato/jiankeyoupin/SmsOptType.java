package com.altato.jiankeyoupin;

/** What an SMS code is requested for (opt_type of shijianke_getSmsAuthenticationCode). */
public enum SmsOptType {
    REGISTER(1),
    RESETPASSWORD(2),
    DYNAMIC_PASSWORD(3),
    UPDATE_PHONE_NUM(4),
    BIND_PHONE_NUM(5),
    RESET_MONEYBAG_PASSWORD(6);

    private final int code;

    SmsOptType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
