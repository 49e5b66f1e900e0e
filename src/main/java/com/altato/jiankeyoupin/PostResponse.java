package com.altato.jiankeyoupin;

import com.google.gson.JsonElement;

/** The reply of one post: errCode and errMsg, and on success the content as JSON. */
public class PostResponse {
    public final int errCode;
    public final String errMsg;
    public final JsonElement content;

    public PostResponse(int errCode, String errMsg, JsonElement content) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.content = content;
    }
}
