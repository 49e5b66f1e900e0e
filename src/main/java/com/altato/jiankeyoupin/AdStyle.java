package com.altato.jiankeyoupin;

/**
 * How a work-station ad shows, keyed by the adStyle code the server sends.
 */
public enum AdStyle {
    POP_WINDOW(1),
    BANNER(2);

    private int code;

    AdStyle(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
