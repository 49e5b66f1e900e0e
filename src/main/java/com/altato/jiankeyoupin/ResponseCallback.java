package com.altato.jiankeyoupin;

/** Receives the response of a request a ProtocolHandler sent. */
public interface ResponseCallback {
}
