package com.altato.jiankeyoupin;

import java.util.List;

/**
 * Keeps the cookies that responses set.
 */
public interface CookieJar {
    /** Discards every cookie. */
    CookieJar NO_COOKIES = (url, cookies) -> {
    };

    void saveFromResponse(HttpUrl url, List<Cookie> cookies);
}
