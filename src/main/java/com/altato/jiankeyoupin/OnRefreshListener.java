package com.altato.jiankeyoupin;

/**
 * Receives the layout that triggered the refresh; the SmartRefresh listener, so it can be handed to
 * SmartRefreshLayout.setOnRefreshListener.
 */
public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
}
