package com.altato.jiankeyoupin;

/** EventBus event posted after a login or a registration. */
public class LoginEvent {
    public static final int LOGIN = 1;
    public static final int LOGIN_SUCCESS = 2;
    public static final int LOGIN_TYPE = 3;

    public final int type;

    public LoginEvent(int type) {
        this.type = type;
    }
}
