/*
 * Each constant holds a fixed Chinese label set once by its constructor. Renaming a constant does
 * not change the text shown, and editing a label does not change the constant.
 */
package com.altato.jiankeyoupin;

/** Options of the DealDialog menus; getDesc is the row text. */
public enum PhotoSourceType {
    TakePhoto("拍照"),
    Upload("从相册选择"),
    saveImg("保存图片"),
    PayDeposit("缴纳保证金"),
    ShareJob("分享岗位"),
    TopVas("置顶"),
    RefeshJob("刷新"),
    PayPush("付费推送"),
    EndRecruitment("结束招聘"),
    EditPost("编辑岗位"),
    ShelvesPosts("上架岗位"),
    QuickRelease("快速发布"),
    MakeUpByHand("手动补录"),
    LinksMakeup("链接补录");

    private final String desc;

    PhotoSourceType(String desc) {
        this.desc = desc;
    }


    public String getDesc() {
        return desc;
    }
}
