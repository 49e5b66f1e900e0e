package com.albevan.nim.uikit.ralvonia.common.entity;

/**
 * Assignment state of a register task, by the server's assign_status code.
 */
public enum IMRegisterTaskStatusEnum {
    NOT_ASSIGN(0, "未分配"),
    WAIT_RECEIVE(1, "待领取"),
    ALREADY_RECEIVE(2, "进行中"),
    WAIT_EXAMINE(3, "待审核"),
    PASSED(4, "已通过"),
    REJECT(5, "未通过"),
    REPLACE(6, "已更换");

    private final int code;
    private final String desc;

    IMRegisterTaskStatusEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /** Unknown codes count as NOT_ASSIGN. */
    public static IMRegisterTaskStatusEnum valueOf(int code) {
        for (IMRegisterTaskStatusEnum e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return NOT_ASSIGN;
    }
}
