package com.altato.jiankeyoupin;

/** Pull state of PullScrollTopAndBottomView. */
public enum PullStatus {
    REST,
    NOT_FULLY_DISPLAYED,
    FULLY_DISPLAYED,
    ON_REFRESH
}
