/*
 * Message kinds with numeric codes and descriptions; lookups scan every constant by code, and None
 * stands for no match.
 */
package com.altato.jiankeyoupin;

public enum MessageType {

    None(-1, "没找到"),
    AddFriendReq(10001, "新增好友请求"),
    AddFriendRsp(10002, "新增好友响应"),
    AddBlackListRsp(10003, "被加入黑名单通知"),
    FriendDelRsp(10004, "被好友删除通知"),
    FocusOrCancelEnt(10005, "关注或取消用户关注"),

    Txt(20001, "文本或者文字表情"),
    Img(20002, "图片"),
    voice(20003, "语音"),
    Location(20004, "地理位置"),
    ShareEnt(20005, "分享雇主"),
    ShareJob(20006, "分享岗位"),
    ServerMsg(20007, "服务端消息通知"),
    ImgTxt(20008, "图文消息");

    MessageType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private int code;
    private String desc;

    /**
     * The Integer argument is unboxed for the comparison, so a null code throws
     * NullPointerException; -1 returns true because None carries it.
     */
    public static boolean isValid(Integer code) {
        for (MessageType item : MessageType.values()) {
            if (item.getCode() == code) {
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

    /**
     * Changes the shared constant itself, so later isValid and valueOf calls everywhere see the
     * new code.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    /**
     * Null or unmatched codes give None rather than throwing; for example 20002 yields Img and
     * 30000 yields None.
     */
    public static MessageType valueOf(Integer code) {
        if (code == null)
            return MessageType.None;
        for (MessageType item : MessageType.values()) {
            if (item.getCode() == code) {
                return item;
            }
        }
        return MessageType.None;

    }
}
