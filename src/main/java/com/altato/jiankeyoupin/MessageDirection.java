/*
 * Maps int codes to message directions, each with a text description. valueOf falls back to None,
 * while isValid reports whether any constant carries the code.
 */
package com.altato.jiankeyoupin;

/**
 *
 * 类说明：消息方向
 */
public enum MessageDirection {

    /**
     * 不明
     */
    None(-1, ""),
    /**
     * 发送的消息
     */
    Me(0, "我给对方发"),
    /**
     * 接收的消息
     */
    Friend(1, "对方给我发送");

    /**
     * These fields can be changed through the setters, so calling setCode on a constant changes it
     * for the whole process and affects later lookups.
     */
    private int code;
    private String desc;


    private MessageDirection(int code, String msg) {
        this.code = code;
        this.desc = msg;
    }

    public static boolean isValid(Integer code) {
        MessageDirection[] directions = values();
        for (MessageDirection direction : directions) {
            // Unboxes code, so isValid(null) throws NullPointerException, unlike valueOf.
            // isValid(-1) is true because None uses -1.
            if (direction.code == code) {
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
     * Null or an unknown code gives None: valueOf(5) returns None.
     */
    public static MessageDirection valueOf(Integer code) {
        if (code == null) return MessageDirection.None;
        MessageDirection ms[] = MessageDirection.values();
        for (MessageDirection e : ms) {
            if (e.getCode() == code) {
                return e;
            }
        }
        return MessageDirection.None;
    }
}
