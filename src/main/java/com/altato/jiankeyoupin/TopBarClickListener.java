package com.altato.jiankeyoupin;

/** Clicks on the back (left) and right parts of a LineTop. */
public interface TopBarClickListener {
    void leftClick();

    void rightClick();
}
