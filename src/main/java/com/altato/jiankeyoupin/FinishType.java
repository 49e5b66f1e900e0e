package com.altato.jiankeyoupin;

/** How an application ended (trade_loop_finish_type); 3 is a completed job that can be rated. */
public enum FinishType {
    NONE(0),
    NODeal(1),
    EntRefuse(2),
    Complete(3),
    NoCome(4),
    JobClosed(5),
    CancelApply(6);

    private final int code;

    FinishType(int code) {
        this.code = code;
    }

    /** Maps a server code to its constant; an unknown code gives NONE. */
    public static FinishType valueOf(int code) {
        for (FinishType o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return NONE;
    }

    public int getCode() {
        return code;
    }
}
