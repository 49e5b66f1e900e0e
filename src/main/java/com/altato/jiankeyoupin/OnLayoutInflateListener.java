package com.altato.jiankeyoupin;

import android.view.View;

/** Lets the caller wire its own picker layout once it is inflated. */
public interface OnLayoutInflateListener {
    void onLayoutInflated(View view);
}
