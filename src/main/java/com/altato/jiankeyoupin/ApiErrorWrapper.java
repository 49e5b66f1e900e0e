package com.altato.jiankeyoupin;

/** The error a post's stream ends with: the failure itself, or a generic one when it has none. */
public final class ApiErrorWrapper {
    private ApiErrorWrapper() {
    }

    public static Throwable wrap(Throwable t) {
        return t != null ? t : new Exception("接口发生错误");
    }
}
