package com.altato.jiankeyoupin;

/** Receives the reports of a RequestContext's request. */
public interface RequestReporter {
}
