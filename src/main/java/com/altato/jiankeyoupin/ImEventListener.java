package com.altato.jiankeyoupin;

/** Chat events for the message list; IMManager holds the current one. */
public interface ImEventListener {
}
