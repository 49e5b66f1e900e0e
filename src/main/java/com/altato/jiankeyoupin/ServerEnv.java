/*
 * Lists the server environments, each with a code and a description, and maps a stored code string
 * back to its constant.
 */
package com.altato.jiankeyoupin;

public enum ServerEnv {
    None("-1", ""),
    RalvoNia("RalvoNia", "正式地址"),
    ShiRalvoNia("ShiRalvoNia", "外网测试地址"),
    cs153("153", "内网153");
    private String code;
    private String desc;

    ServerEnv(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches the code exactly, so "153" gives cs153. Null or any unknown code gives None.
     */
    public static ServerEnv myValueOf(String code) {
        if (null == code) {
            return None;
        }
        ServerEnv[] values = values();
        for (ServerEnv value : values) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return None;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The setters change the constant itself, so the new value is seen everywhere the constant is
     * used and affects later myValueOf lookups.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
