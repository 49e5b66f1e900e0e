package com.altato.jiankeyoupin;

/** Settlement choices of a job; codes are sent as salary.settlement. */
public enum SettlementType {
    None(0, ""),
    DayPay(1, "日结"),
    WeekEndPay(2, "周结"),
    MonthPay(3, "月结"),
    ComPletePay(4, "完工结");

    private final int code;
    private final String desc;

    SettlementType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a server code to its constant; null or an unknown code gives None. */
    public static SettlementType valueOf(Integer code) {
        if (code == null) {
            return None;
        }
        for (SettlementType o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return None;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
