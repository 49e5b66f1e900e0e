package com.altato.jiankeyoupin;

/**
 * The SmartRefresh load-more listener, so it can be handed to SmartRefreshLayout.setOnLoadMoreListener.
 */
public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
}
