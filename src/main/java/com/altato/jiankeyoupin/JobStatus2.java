package com.altato.jiankeyoupin;

/** Applicant list of a job (list_type); None is every applicant. */
public enum JobStatus2 {
    None(0, "全部"),
    Pending(1, "待处理"),
    AlreadyHired(2, "已录用"),
    Rejected(3, "已拒绝");

    private final int code;
    private final String desc;

    JobStatus2(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a server code to its constant; an unknown code gives None. */
    public static JobStatus2 valueOf(int code) {
        for (JobStatus2 o : values()) {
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
