package com.altato.jiankeyoupin;

/**
 * The SmartRefresh header component.
 */
public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
