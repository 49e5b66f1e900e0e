// Small working replacement for the gghl wheel view: told when a wheel's current item changes.
package com.gghl.view.wheelview;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
