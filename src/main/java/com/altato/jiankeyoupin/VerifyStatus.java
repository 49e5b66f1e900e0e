package com.altato.jiankeyoupin;

/** Verification status: 1 not submitted, 2 in review, 3 passed, 4 failed. */
public enum VerifyStatus {
    None(0),
    NotAuthenticated(1),
    AuthenticatedIng(2),
    AuthenticatedOk(3),
    AuthenticatedFailure(4);

    private final int code;

    VerifyStatus(int code) {
        this.code = code;
    }

    /** Maps a server code to its constant; null or an unknown code gives None. */
    public static VerifyStatus valueOf(Integer code) {
        if (code == null) {
            return None;
        }
        for (VerifyStatus o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return None;
    }

    public int getCode() {
        return code;
    }

}
