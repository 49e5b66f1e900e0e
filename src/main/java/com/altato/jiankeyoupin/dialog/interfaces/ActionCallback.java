package com.altato.jiankeyoupin.dialog.interfaces;

/** Action button of a dialog. */
public interface ActionCallback {
    void onActionClick();
}
