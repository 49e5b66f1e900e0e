/*
 * Maps numeric recruitment status codes to enum constants with display text; None stands for a
 * missing code.
 */
package com.altato.jiankeyoupin;

//招聘状态
public enum RecruitStatus {

    None(-1,""),
    UNAUDITING(1, "\u5f85\u5ba1\u6838"),
    RELEASE(2, "\u62db\u8058\u4e2d"),
    CLOSE(3, "\u5df2\u7ed3\u675f");

    private int code;
    private String desc;


    RecruitStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans every constant, so -1, the code of None, also counts as valid.
     */
    public static boolean isValid(Integer code) {
        RecruitStatus[] types = RecruitStatus.values();
        for (RecruitStatus type : types) {
            if (type.code == code) {
                return true;
            }
        }
        return false;
    }


    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * A null code yields None. An unmatched code such as 7 falls back to UNAUDITING, the constant
     * with code 1, through a recursive call that matches on its first pass.
     */
    public static RecruitStatus valueOf(Integer code) {
        if (code == null)
            return None;
        for (RecruitStatus status : RecruitStatus.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return RecruitStatus.valueOf(Integer.valueOf(1));
    }
}
