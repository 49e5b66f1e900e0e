package com.altato.jiankeyoupin;

/**
 * What an interceptor is handed: the request it works on.
 */
public interface Chain {
    Request request();
}
