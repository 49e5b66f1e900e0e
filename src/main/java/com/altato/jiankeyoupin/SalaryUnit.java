package com.altato.jiankeyoupin;

/** Salary unit code of salary.unit: 1 hour, 2 day, 3 week, 4 month, 5 year, 6 one-off. */
public enum SalaryUnit {
    None(0, ""),
    Hour(1, "/小时"),
    Day(2, "/天"),
    Week(3, "/周"),
    Month(4, "/月"),
    Year(5, "/年"),
    Once(6, "/次");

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
