package com.altato.jiankeyoupin;

/** Tabs of the staff management top bar. */
public enum UserMgrTabType {
    Personnel,
    WorkAttendance,
    Wage,
    CDSendBill
}
