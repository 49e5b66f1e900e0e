package com.altato.jiankeyoupin;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * An item that shows its own text in a picker wheel.
 */
public interface PickerViewData extends IPickerViewData {
    String getPickerViewText();
}
