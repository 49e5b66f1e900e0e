package com.altato.jiankeyoupin;

/** Click on the action of AppWideTitleBar. */
public interface OnWideBarClickListener {
    void onClick();
}
