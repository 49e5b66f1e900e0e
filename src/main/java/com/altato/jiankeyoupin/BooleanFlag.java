package com.altato.jiankeyoupin;

/** A 0/1 flag sent by the server. */
public enum BooleanFlag {
    No(0),
    Yes(1);

    private final int code;

    BooleanFlag(int code) {
        this.code = code;
    }

    /** Maps a server code to its constant; an unknown code gives No. */
    public static BooleanFlag valueOf(int code) {
        for (BooleanFlag o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return No;
    }

    public int getCode() {
        return code;
    }
}
