package com.altato.jiankeyoupin;

import java.io.IOException;

/**
 * One step of a call: turns the chain's request into a response.
 */
public interface Interceptor2 {
    Response intercept(Chain chain) throws IOException;
}
