// Stand-in for the NIM SDK: the login state of the client.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, LOGINED
}
