// Small working replacement for the maker's API reply: the server's {errCode, errMsg, content} JSON,
// field for field (Gson reads it with the content type, e.g. TypeToken.getParameterized(ApiResponse.class, T)).
package com.xinyun.platform.stackclient.bean;

public class ApiResponse<T> {
    private int errCode;
    private String errMsg;
    private T content;

    public boolean isSuccess() {
        return errCode == 0;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public T getContent() {
        return content;
    }
}
