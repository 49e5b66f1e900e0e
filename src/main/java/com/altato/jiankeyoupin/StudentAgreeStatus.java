package com.altato.jiankeyoupin;

/** Student answer to a hire (stu_agree_status). */
public enum StudentAgreeStatus {
    Untreated(0),
    Agree(1),
    Refuse(2),
    Cancel(3),
    RefuseSystem(4);

    private final int code;

    StudentAgreeStatus(int code) {
        this.code = code;
    }

    /** Maps a code to its constant; an unknown code gives Untreated. */
    public static StudentAgreeStatus valueOf(int code) {
        for (StudentAgreeStatus o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return Untreated;
    }


}
