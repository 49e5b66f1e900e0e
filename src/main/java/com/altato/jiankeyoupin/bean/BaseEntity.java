package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * Base of the reply beans. A bean parsed from a successful reply has code 0; a failed request
 * gives an empty bean carrying the error code and message.
 */
public class BaseEntity implements Serializable {
    private transient int appErrCode;
    private transient String appErrDesc;
    private transient String appReqJson;

    public boolean isSucc() {
        return appErrCode == 0;
    }

    public int getAppErrCode() {
        return appErrCode;
    }

    public String getAppErrDesc() {
        return appErrDesc;
    }

    /** The raw reply data this bean was parsed from; null for an error bean. */
    public String getAppReqJson() {
        return appReqJson;
    }

    public void setAppReqJson(String json) {
        appReqJson = json;
    }

    public void setAppErr(int code, String desc) {
        appErrCode = code;
        appErrDesc = desc;
    }
}
