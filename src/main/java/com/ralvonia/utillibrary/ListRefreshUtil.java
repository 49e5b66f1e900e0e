/*
 * Applies one fetched page to a BaseQuickAdapter and closes the matching refresh or load-more
 * state on a RefreshLayout; the state code decides which of the two happens.
 */
package com.ralvonia.utillibrary;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 分页列表的一页结果：state 0（初始）或 1（下拉刷新）替换列表并结束刷新，2（上拉加载）追加并结束加载；
 * 不满 pageSize 条即没有更多数据。
 */
public class ListRefreshUtil {

    public static <T> void handleData(int state, List<T> list, int pageSize, BaseQuickAdapter<T, ?> adapter,
            RefreshLayout refreshLayout) {
        // Only 2 appends; any other value, not just 0 or 1, replaces the list and ends the
        // refresh.
        if (state == 2) {
            for (T item : list)
                adapter.addData(item);
            refreshLayout.finishLoadMore();
        } else {
            adapter.setList(list);
            refreshLayout.finishRefresh();
        }
        // With pageSize 10, a page of 7 items turns load-more off, while a final page of exactly
        // 10 leaves it on until a shorter page arrives.
        refreshLayout.setNoMoreData(list.size() < pageSize);
    }

    public static <T> void handleRefreshResult(int state, List<T> list, int pageSize, BaseQuickAdapter<T, ?> adapter,
            RefreshLayout refreshLayout) {
        handleData(state, list, pageSize, adapter, refreshLayout);
    }
}
