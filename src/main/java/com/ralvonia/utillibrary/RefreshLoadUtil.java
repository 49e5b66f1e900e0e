/*
 * setLoadData is another name for handleData; it passes state, list, page size, adapter and layout
 * through unchanged.
 */
package com.ralvonia.utillibrary;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/** 同 ListRefreshUtil */
public class RefreshLoadUtil extends ListRefreshUtil {

    public static <T> void setLoadData(int state, List<T> list, int pageSize, BaseQuickAdapter<T, ?> adapter,
            RefreshLayout refreshLayout) {
        handleData(state, list, pageSize, adapter, refreshLayout);
    }
}
