package com.altato.jiankeyoupin;

import android.view.View;

/**
 * Told the confirmed positions of the three columns and the view that confirmed them.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelected(int options1, int options2, int options3, View v);
}
