package com.altato.jiankeyoupin;

/** Settlement of salary.settlement. */
public enum SalarySettlement {
    None(0, ""),
    DayPay(1, "日结"),
    WeekEndPay(2, "周结"),
    MonthPay(3, "月结"),
    ComPletePay(4, "完工结");

    private final int code;
    private final String desc;

    SalarySettlement(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a server code to its constant; null or an unknown code gives None. */
    public static SalarySettlement valueOf(Integer code) {
        if (code == null) {
            return None;
        }
        for (SalarySettlement o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return None;
    }


    public String getDesc() {
        return desc;
    }
}
