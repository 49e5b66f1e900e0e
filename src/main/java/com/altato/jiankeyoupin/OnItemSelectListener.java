package com.altato.jiankeyoupin;

/** Selection change of a linked list section; fromCallBack is true when it came from a click. */
public interface OnItemSelectListener {
    void onSelectChanged(int position, boolean fromCallBack);
}
