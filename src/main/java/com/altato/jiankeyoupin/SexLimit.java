package com.altato.jiankeyoupin;

/** Sex requirement of a job: 0 female, 1 male, 2 either. */
public enum SexLimit {
    both(2, "不限"),
    girl(0, "女"),
    boy(1, "男");

    private final int code;
    private final String desc;

    SexLimit(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a server code to its constant; null or an unknown code gives both. */
    public static SexLimit valueOf(Integer code) {
        if (code == null) {
            return both;
        }
        for (SexLimit o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return both;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
