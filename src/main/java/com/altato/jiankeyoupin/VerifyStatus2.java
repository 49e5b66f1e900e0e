package com.altato.jiankeyoupin;

/** Enterprise verification (verifiy_status): 1 not submitted, 2 in review, 3 passed, 4 failed. */
public enum VerifyStatus2 {
    None(0),
    NO_VERFICATION(1),
    VERIFYING(2),
    VERIFY_SUCCESS(3),
    VERIFY_FAIL(4);

    private final int code;

    VerifyStatus2(int code) {
        this.code = code;
    }

    /** Maps a server code to its constant; null or an unknown code gives None. */
    public static VerifyStatus2 valueOf(Integer code) {
        if (code != null) {
            for (VerifyStatus2 o : values()) {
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
