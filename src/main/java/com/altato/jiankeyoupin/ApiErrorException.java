package com.altato.jiankeyoupin;

/** A server's error reply raised by the client (upload). */
public class ApiErrorException extends Exception {
    private final int errCode;
    private final String errMsg;

    public ApiErrorException(int errCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
