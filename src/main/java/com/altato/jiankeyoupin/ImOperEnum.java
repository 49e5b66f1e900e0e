package com.altato.jiankeyoupin;

/** Actions of the chat action grid; desc is the cell title. */
public enum ImOperEnum {
    ;

    private final String desc;

    ImOperEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
