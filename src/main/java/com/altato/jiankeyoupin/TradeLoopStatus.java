package com.altato.jiankeyoupin;

/** Hire state of an application (trade_loop_status): 1 waiting, 2 hired, 3 refused, 4 finished. */
public enum TradeLoopStatus {
    None(0, ""),
    WAIT_CONFIRM(1, "待雇主确认"),
    EMPLOYED(2, "已录用"),
    REFUSED(3, "已拒绝"),
    FINISH(4, "已完工");

    private final int code;
    private final String desc;

    TradeLoopStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a server code to its constant; null or an unknown code gives None. */
    public static TradeLoopStatus valueOf(Integer code) {
        if (code == null) {
            return None;
        }
        for (TradeLoopStatus o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return None;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
