package com.altato.jiankeyoupin;

/** Person role of a service job, by service_type. */
public enum RoleType {
    None(0, ""),
    Model(1, "模特"),
    etiquette(2, "礼仪"),
    host(3, "主持"),
    show(4, "演出");

    private final int code;
    private final String desc;

    RoleType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a code to its constant; an unknown code gives None. */
    public static RoleType valueOf(int code) {
        for (RoleType o : values()) {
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
