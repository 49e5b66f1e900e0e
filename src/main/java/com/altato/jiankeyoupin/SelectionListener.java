/*
 * Callback that is told when a single selected index changes, or when a range given by two ints
 * changes.
 */
package com.altato.jiankeyoupin;

public interface SelectionListener {
    void onIndexChanged(int i);

    void onRangeChanged(int i, int i2);
}
