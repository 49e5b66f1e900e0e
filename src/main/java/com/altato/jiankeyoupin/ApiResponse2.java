package com.altato.jiankeyoupin;

/** Outcome of one call: code 0 with the reply's content text, or an error code and message. */
public class ApiResponse2 {
    private final int errCode;
    private final String data;
    private final String err;

    public ApiResponse2(int errCode, String data, String err) {
        this.errCode = errCode;
        this.data = data;
        this.err = err;
    }

    public boolean isSucc() {
        return errCode == 0;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErr() {
        return err;
    }

    public String getData() {
        return data;
    }

    public String getBody() {
        return data;
    }
}
