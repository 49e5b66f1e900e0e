package com.altato.jiankeyoupin;

/**
 * An item that shows its own text in a picker wheel.
 */
public interface PickerViewData {
    String getPickerViewText();
}
