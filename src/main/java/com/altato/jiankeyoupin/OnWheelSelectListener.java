package com.altato.jiankeyoupin;

/**
 * Told the positions of the three columns whenever a wheel settles.
 */
public interface OnWheelSelectListener {
    void onOptionsChanged(int options1, int options2, int options3);
}
