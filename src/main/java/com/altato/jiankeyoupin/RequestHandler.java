package com.altato.jiankeyoupin;

/** Runs a RequestContext's request. */
public interface RequestHandler {
}
