package com.altato.jiankeyoupin;

/**
 * Insurance state of one work day; code - 1 indexes the status icons (2 and 4 are the selectable
 * states).
 */
public enum InsuranceStatus {
    HasInsure(1),
    ToInsure(2),
    UnInsure(3),
    CanInsure(4),
    NoApply(5);

    private final int code;

    InsuranceStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
