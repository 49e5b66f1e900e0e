package com.altato.jiankeyoupin;

/**
 * Wage state of one work day; code - 1 indexes the status icons shared with InsuranceStatus
 * (2 and 4 are the payable states).
 */
public enum PayDayStatus {
    HasHay(1),
    ToPay(2),
    UnFinish(3),
    CanPay(4),
    NoEroll(5);

    private final int code;

    PayDayStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
