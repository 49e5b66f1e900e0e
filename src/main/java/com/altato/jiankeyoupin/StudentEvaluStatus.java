package com.altato.jiankeyoupin;

/** Whether the student has evaluated (stu_evalu_status). */
public enum StudentEvaluStatus {
    Untreated(0),
    Ok(1);

    private final int code;

    StudentEvaluStatus(int code) {
        this.code = code;
    }

    /** Maps a code to its constant; an unknown code gives Untreated. */
    public static StudentEvaluStatus valueOf(int code) {
        for (StudentEvaluStatus o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return Untreated;
    }


}
