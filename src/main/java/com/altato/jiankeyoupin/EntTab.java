package com.altato.jiankeyoupin;

/** Tabs of the employer info top bar. */
public enum EntTab {
    HomePage,
    JObList,
    SuccCase;
}
