package com.altato.jiankeyoupin;

/** Why a job ended (job_close_reason); 3 is taken down by the system. */
public enum JobCloseReason {
    None(0),
    CLOSE(1),
    OUT_DATE(2),
    UN_SHELVES(3),
    UN_PASS(4);

    private final int code;

    JobCloseReason(int code) {
        this.code = code;
    }

    /** Maps a server code to its constant; an unknown code gives None. */
    public static JobCloseReason valueOf(int code) {
        for (JobCloseReason o : values()) {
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
