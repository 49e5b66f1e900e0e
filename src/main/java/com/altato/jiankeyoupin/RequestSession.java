package com.altato.jiankeyoupin;

/** The session a ProtocolHandler sends a request in. */
public interface RequestSession {
}
