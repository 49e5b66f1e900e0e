package com.altato.jiankeyoupin;

/**
 * The page an ad list belongs to, keyed by the belongPage code the server sends.
 */
public enum AdPosition {
    START_PAGE(1),
    WORK_STATION(2),
    JOB_MANAGE(3);

    private int code;

    AdPosition(int code) {
        this.code = code;
    }

    /** Throws IllegalArgumentException for a code that matches no position. */
    public static AdPosition valueOf(int code) {
        for (AdPosition o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        throw new IllegalArgumentException("No AdPosition " + code);
    }

    public int getCode() {
        return code;
    }
}
