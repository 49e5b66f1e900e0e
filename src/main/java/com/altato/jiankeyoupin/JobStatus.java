/*
 * Maps integer job status codes to enum constants and their display texts. Each lookup scans
 * values() in declaration order and falls back to None or to an empty string when no code matches.
 */
package com.altato.jiankeyoupin;

public enum JobStatus {
    //-1-无 0-未提交审核，1-待审核，2-已发布，3-已结束
    None(-1, "NONE"),
    NotSubmitted(0, "未提交审核"),
    PENDING(1, "待审核"),
    PUBLISHED(2, "已发布"),
    END(3, "已结束");

    /**
     * Aliases of three existing constants, so each alias is the same object as its constant.
     */
    public static final JobStatus PendingAuditJob = PENDING, ReleaseInJob = PUBLISHED, completedJob = END;

    private int code;
    private String desc;

    JobStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 判断传入值是否为有效工作状态值
     */
    public static boolean isValid(Integer status) {
        JobStatus[] values = JobStatus.values();
        for (JobStatus o : values) {
            if (o.code == status)
                return true;
        }
        return false;
    }

    /**
     * Null and unknown codes both give None; for example 2 gives PUBLISHED and 7 gives None.
     */
    public static JobStatus valueOf(Integer obj) {
        if (obj == null) {
            return None;
        }
        JobStatus[] values = JobStatus.values();
        for (JobStatus o : values) {
            if (o.code == obj)
                return o;
        }
        return None;
    }

    /**
     * Returns the display text, or "" for an unknown code; for example 1 gives 待审核.
     */
    public static String strNormaL(int status) {
        JobStatus[] values = JobStatus.values();
        for (JobStatus o : values) {
            if (o.code == status)
                return o.getDesc();
        }
        return "";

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

}
