package com.altato.jiankeyoupin;

/** Base of the requests a ProtocolHandler sends. */
public abstract class RequestBase {
}
