package com.altato.jiankeyoupin;

/** Work days an applicant must come (apply_job_date); 1 and unknown codes are no limit. */
public enum ApplyDateLimit {
    Every_Day(0, "每天到岗"),
    Days_No_Limit(1, "不限"),
    Days_2(2, "2天以上"),
    Days_3(3, "3天以上"),
    Days_5(5, "5天以上");

    private final int code;
    private final String desc;

    ApplyDateLimit(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a server code to its constant; an unknown code gives Days_No_Limit. */
    public static ApplyDateLimit valueOf(int code) {
        for (ApplyDateLimit o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return Days_No_Limit;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
