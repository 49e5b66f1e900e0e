// Small working replacement for the maker's IM business-data bean: who sends to whom, and when.
package com.wodan.shijianke.im.tsproto.bean;

public class ImBusiDataObject {
    private String fromUser;
    private String toUser;
    private int fromType;
    private int toType;
    private Long sendTime;

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getToType() {
        return toType;
    }

    public void setToType(int toType) {
        this.toType = toType;
    }

    public Long getSendTime() {
        return sendTime;
    }
}
