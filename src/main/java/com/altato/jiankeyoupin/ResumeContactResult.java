package com.altato.jiankeyoupin;

/** Result of contacting an applicant (contact_result_type). */
public enum ResumeContactResult {
    None(0, ""),
    Hired(1, "已录用"),
    Considering(2, "考虑中"),
    NotSuitable(3, "不合适"),
    NotConnected(4, "未接通");

    private final int code;
    private final String desc;

    ResumeContactResult(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a server code to its constant; null or an unknown code gives None. */
    public static ResumeContactResult valueOf(Integer code) {
        if (code == null) {
            return None;
        }
        for (ResumeContactResult o : values()) {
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
