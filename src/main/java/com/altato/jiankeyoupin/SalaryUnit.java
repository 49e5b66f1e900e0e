package com.altato.jiankeyoupin;

/** Salary unit code of salary.unit, as PriceUnit reads it: 1 day, 2 hour, 3 month, 4 one-off. */
public enum SalaryUnit {
    None(0, ""),
    Day(1, "/天"),
    Hour(2, "/时"),
    Month(3, "/月"),
    Once(4, "/次");

    private final int code;
    private final String desc;

    SalaryUnit(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a server code to its constant; null or an unknown code gives None. */
    public static SalaryUnit valueOf(Integer code) {
        if (code == null) {
            return None;
        }
        for (SalaryUnit o : values()) {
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
