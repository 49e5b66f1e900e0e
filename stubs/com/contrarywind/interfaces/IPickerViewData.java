// Small working replacement for the contrarywind picker item interface: an item that gives the wheel its own text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
