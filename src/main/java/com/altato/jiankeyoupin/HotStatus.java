package com.altato.jiankeyoupin;

/** Hot badge flag of a job (hot). */
public enum HotStatus {
    NORMAL(0),
    HOT(1);

    private final int code;

    HotStatus(int code) {
        this.code = code;
    }

    /** Maps a server code to its constant; an unknown code gives NORMAL. */
    public static HotStatus valueOf(int code) {
        for (HotStatus o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return NORMAL;
    }

    public int getCode() {
        return code;
    }
}
