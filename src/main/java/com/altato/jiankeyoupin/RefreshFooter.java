package com.altato.jiankeyoupin;

/**
 * The SmartRefresh footer component.
 */
public interface RefreshFooter extends com.scwang.smart.refresh.layout.api.RefreshFooter {
}
