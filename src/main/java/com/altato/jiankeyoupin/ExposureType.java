package com.altato.jiankeyoupin;

/** Exposure (value-added service) card types; desc is the order title. */
public enum ExposureType {
    NONE(0, ""),
    REFRESH(1, "刷新卡"),
    TOP(2, "置顶卡"),
    BOUTIQUE_JOB(3, "精品岗位卡"),
    PUSH(4, "推送卡"),
    ORDINARY_JOB(5, "普通岗位发布卡"),
    ACCURATE_RESUME(6, "精准简历卡"),
    RESUME(7, "简历卡"),
    RESUME_BOX(8, "简历盒");

    private final int code;
    private final String desc;

    ExposureType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a server code to its constant; an unknown code gives NONE. */
    public static ExposureType valueOf(int code) {
        for (ExposureType o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return NONE;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
