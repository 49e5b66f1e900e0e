package com.altato.jiankeyoupin;

import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

/** Refresh state changes, as the refresh kernel reports them. */
public interface StateListener extends OnStateChangedListener {
}
