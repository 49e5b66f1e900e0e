package com.altato.jiankeyoupin;

/** Sex of a person or sex limit of a job (sex): 1 male, 0 female, 2 either. */
public enum Gender {
    None(-1, "不限"),
    girl(0, "女"),
    boy(1, "男"),
    both(2, "不限");

    private final int code;
    private final String desc;

    Gender(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a server code to its constant; an unknown code gives None. */
    public static Gender valueOf(int code) {
        for (Gender o : values()) {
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
