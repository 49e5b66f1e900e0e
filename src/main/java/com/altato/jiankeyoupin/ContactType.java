package com.altato.jiankeyoupin;

/**
 * How applicants contact the employer (contact_type, as in the chat auto-reply); stock types draw
 * numbers from the number library.
 */
public enum ContactType {
    Phone(1, "手机号"),
    Wechat(2, "微信号"),
    QQ(3, "QQ号"),
    QQGroup(4, "QQ群"),
    WechatPublic(5, "微信公众号"),
    WECHAT_STOCK(6, "微信号库"),
    QQ_STOCK(7, "QQ号库"),
    QQ_GROUP_STOCK(8, "QQ群库");

    private final int code;
    private final String desc;

    ContactType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
