package com.altato.jiankeyoupin;

/**
 * A filter's answer: DENY drops the event, NEUTRAL and ACCEPT let it through.
 */
public enum FilterReply {
    DENY, NEUTRAL, ACCEPT
}
