/*
 * Each constant pairs a job menu action with fixed display text. There is no numeric code or
 * lookup, so the action is identified only by the constant itself.
 */
package com.altato.jiankeyoupin;

/** Actions offered in the job operation menus; desc is the row text. */
public enum BottomListItem {
    MakePhoneCall("拨打电话"),
    ChangeStuOnBoardDate("修改上岗日期"),
    EditJob("编辑岗位"),
    ShelfJob("下架岗位"),
    EndJob("结束招聘"),
    RePostJob("重新发布"),
    TalentMatching("人才匹配"),
    PayPush("付费推送"),
    PayDeposit("缴纳保证金"),
    SHARE_JOB("分享岗位"),
    PauseJob("暂停招聘"),
    RecoveryJob("恢复招聘"),
    ChangeBoutiqueJobRequirement("修改精品岗位要求"),
    CancelBoutiqueJob("取消精品岗位"),
    SettingBoutiqueJob("设置精品岗位"),
    ModifyContactInformation("修改联系方式");

    private final String desc;

    BottomListItem(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
