package com.altato.jiankeyoupin;

/** State of an application to a personal service job (apply_status). */
public enum ApplyStatus {
    None(0, ""),
    Apply(1, "已报名"),
    ToBeCommunication(2, "待沟通"),
    HasCommunicated(3, "已沟通");

    private final int code;
    private final String desc;

    ApplyStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a server code to its constant; an unknown code gives None. */
    public static ApplyStatus valueOf(int code) {
        for (ApplyStatus o : values()) {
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
