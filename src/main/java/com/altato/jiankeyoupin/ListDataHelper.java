package com.altato.jiankeyoupin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies a loaded page to a list: loadType 0 (first load) and 1 (refresh) replace the rows, 2
 * (load more) appends them. A page shorter than pageSize means there is no more data.
 */
public final class ListDataHelper {
    private ListDataHelper() {
    }

    public static <T> void setListData(int loadType, List<T> data, int pageSize, BaseQuickAdapter<T, ?> adapter,
                                       SmartRefreshLayout refreshLayout) {
        List<T> page = data == null ? new ArrayList<T>() : data;
        if (adapter != null) {
            if (loadType == 2) {
                List<T> all = new ArrayList<>(adapter.getData());
                all.addAll(page);
                adapter.setList(all);
            } else {
                adapter.setList(page);
            }
        }
        if (refreshLayout == null) {
            return;
        }
        if (loadType == 1) {
            refreshLayout.finishRefresh();
        }
        if (page.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else if (loadType == 2) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.setNoMoreData(false);
        }
    }
}
