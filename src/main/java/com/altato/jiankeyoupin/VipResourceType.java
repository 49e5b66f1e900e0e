/*
 * Names each VIP resource of the member center with its display label, read through getDesc.
 */
package com.altato.jiankeyoupin;

/** VIP resources listed in the member center. */
public enum VipResourceType {
    RecruitJobNumbers("在招岗位数"),
    AccurateJobNumbers("精准岗位数"),
    AccurateResumeNumbers("精准简历数"),
    RefreshVas("刷新"),
    TopVas("置顶"),
    PushVas("推送"),
    ResumeVas("简历数");

    /**
     * The label shown for the resource.
     */
    private final String desc;

    VipResourceType(String desc) {
        this.desc = desc;
    }


    public String getDesc() {
        return desc;
    }
}
