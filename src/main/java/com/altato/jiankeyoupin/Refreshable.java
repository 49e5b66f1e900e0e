package com.altato.jiankeyoupin;

/** A main tab page that re-applies its status bar style when it is shown. */
public interface Refreshable {
    void setStatusBar();
}
