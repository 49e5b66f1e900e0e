package com.altato.jiankeyoupin;

/** Service type of a personal service job, by service_type. */
public enum ServiceType {
    None(0, ""),
    Model(1, "模特"),
    etiquette(2, "礼仪"),
    host(3, "主持"),
    show(4, "演出");

    private final int code;
    private final String desc;

    ServiceType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a code to its constant; an unknown code gives None. */
    public static ServiceType valueOf(int code) {
        for (ServiceType o : values()) {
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
