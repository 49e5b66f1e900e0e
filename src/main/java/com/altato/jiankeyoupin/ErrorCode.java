package com.altato.jiankeyoupin;

/** Server appErrCode values the screens react to; OTHER stands for any code not listed. */
public enum ErrorCode {
    OTHER(-1),
    SUCESS(0),
    IN_BLACK_LIST(30),
    USE_NEW_PHONE(31),
    ERROR_NO_VIP(40),
    ERROR_NO_JOB_NUM(41),
    ERROR_NO_ACCURATE_JOB_NUM(42),
    ERROR_NO_ACCURATE_RESUME_NUM(43),
    Enterprise_real_name(50),
    Personal_real_name(51),
    Personal_Enterprise_real_name(52),
    ERROR_PUNCK_CLOCK_NUM_OVER(60),
    ERROR_PUNCK_CLOCK_TIME(61),
    ERROR_NO_NEED_PUNCK_CLOKC_STU(62),
    OVER_PUSH_LIMIT(70),
    NO_SELECTER(71);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    /** Maps a server code to its constant; an unknown code gives OTHER. */
    public static ErrorCode valueOf(int code) {
        for (ErrorCode o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return OTHER;
    }

    public int getCode() {
        return code;
    }
}
