/*
 * Job post types, each with a numeric code and a display text, plus lookups from code to constant.
 * None (-1) stands for an unknown or missing code.
 */
package com.altato.jiankeyoupin;

public enum JobPostType {
    None(-1, ""),
    NORMAL(1, "普通岗位"),
    Behalf(3, "代发岗位"),
    quick(4, "快招岗位");

    private int code;
    private String desc;

    JobPostType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans all constants, None included, so -1 counts as valid.
     */
    public static boolean isValid(Integer code) {
        JobPostType[] jobPostTypes = JobPostType.values();
        for (JobPostType o : jobPostTypes) {
            if (o.getCode() == code) {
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
     * Returns None for a null code or any code with no match. For example, 3 gives Behalf and 2
     * gives None.
     */
    public static JobPostType valueOf(Integer code) {
        if (code == null) {
            return None;
        }
        JobPostType[] jobPostTypes = JobPostType.values();
        for (JobPostType o : jobPostTypes) {
            if (o.getCode() == code) {
                return o;
            }
        }

        return None;
    }
}
