package com.altato.jiankeyoupin;

/** Screen a push notification returns to, by the PushToActivityId extra. */
public enum PushTarget {
    None(0),
    UserStandUpActivity(1);

    private final int code;

    PushTarget(int code) {
        this.code = code;
    }

    /** Maps a code to its constant; an unknown code gives None. */
    public static PushTarget valueOf(int code) {
        for (PushTarget o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return None;
    }

}
