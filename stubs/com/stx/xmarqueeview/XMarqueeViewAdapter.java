// Small working replacement for XMarqueeView: the adapter that makes and fills one marquee item view per data entry.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;
    private XMarqueeView marqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);

    public int getItemCount() {
        return mDatas.size();
    }

    public void setData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        if (marqueeView != null) marqueeView.refresh();
    }

    void attach(XMarqueeView view) {
        marqueeView = view;
    }
}
