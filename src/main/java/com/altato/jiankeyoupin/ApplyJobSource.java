package com.altato.jiankeyoupin;

/** Where an application came from (apply_job_source); an empty desc shows no label. */
public enum ApplyJobSource {
    None(0, ""),
    RegistrationPlatform(1, "平台报名");

    private final int code;
    private final String desc;

    ApplyJobSource(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a server code to its constant; an unknown code gives None. */
    public static ApplyJobSource valueOf(int code) {
        for (ApplyJobSource o : values()) {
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
