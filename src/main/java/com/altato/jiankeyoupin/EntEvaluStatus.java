package com.altato.jiankeyoupin;

/** Whether the employer has rated the student (ent_evalu_status). */
public enum EntEvaluStatus {
    Untreated(0),
    Evaluated(1);

    private final int code;

    EntEvaluStatus(int code) {
        this.code = code;
    }

    /** Maps a server code to its constant; an unknown code gives Untreated. */
    public static EntEvaluStatus valueOf(int code) {
        for (EntEvaluStatus o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return Untreated;
    }

    public int getCode() {
        return code;
    }
}
