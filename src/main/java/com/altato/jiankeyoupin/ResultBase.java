package com.altato.jiankeyoupin;

/** Base of the results a ProtocolHandler handles. */
public abstract class ResultBase {
}
