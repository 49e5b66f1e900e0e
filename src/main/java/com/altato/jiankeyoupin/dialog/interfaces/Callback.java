package com.altato.jiankeyoupin.dialog.interfaces;

/** The two buttons of a dialog: start (left) and end (right). */
public interface Callback {
    void onStartBtnClick();

    void onEndBtnClick();
}
