package com.altato.jiankeyoupin;

/** Apply state of the student for a job (student_applay_status): 0 none, 1 applied. */
public enum StudentApplyStatus {
    NotApplied(0),
    Applied(1);

    private final int code;

    StudentApplyStatus(int code) {
        this.code = code;
    }

    /** Maps a code to its constant; an unknown code gives NotApplied. */
    public static StudentApplyStatus valueOf(int code) {
        for (StudentApplyStatus o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return NotApplied;
    }


}
