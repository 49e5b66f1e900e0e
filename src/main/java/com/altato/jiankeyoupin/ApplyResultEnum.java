package com.altato.jiankeyoupin;

/** Employer answer to an application (ent_employ_status, employ_status). */
public enum ApplyResultEnum {
    Untreated(0, "未处理"),
    Agree(1, "同意"),
    Refuse(2, "拒绝"),
    Cancel(3, "撤销"),
    RefuseSystem(4, "超时未处理");

    private final int code;
    private final String desc;

    ApplyResultEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a server code to its constant; an unknown code gives Untreated. */
    public static ApplyResultEnum valueOf(int code) {
        for (ApplyResultEnum o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return Untreated;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
