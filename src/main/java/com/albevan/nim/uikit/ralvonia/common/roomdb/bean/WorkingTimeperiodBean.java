/*
 * Holds five time strings in plain getter and setter pairs: a start and an end for the f and s
 * prefixes, and only a start for t. Nothing here parses, checks or converts the values, so any
 * string, null included, is stored and returned exactly as given.
 */
package com.albevan.nim.uikit.ralvonia.common.roomdb.bean;

public class WorkingTimeperiodBean {
    private String f_start;
    private String f_end;
    private String s_start;
    private String s_end;
    private String t_start;

    public String getF_start() {
        return f_start;
    }

    public void setF_start(String f_start) {
        this.f_start = f_start;
    }

    public String getF_end() {
        return f_end;
    }

    public void setF_end(String f_end) {
        this.f_end = f_end;
    }

    public String getS_start() {
        return s_start;
    }

    public void setS_start(String s_start) {
        this.s_start = s_start;
    }

    public String getS_end() {
        return s_end;
    }

    public void setS_end(String s_end) {
        this.s_end = s_end;
    }

    public String getT_start() {
        return t_start;
    }

    public void setT_start(String t_start) {
        this.t_start = t_start;
    }
}
