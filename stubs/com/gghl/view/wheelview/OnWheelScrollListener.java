// Small working replacement for the gghl wheel view: told when the user starts and stops turning a wheel.
package com.gghl.view.wheelview;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
