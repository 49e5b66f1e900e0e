// Small working replacement for the gghl wheel view: the items of a wheel, taken from an array.
package com.gghl.view.wheelview;

public class ArrayWheelAdapter<T> {
    private final T[] items;

    /** length: the longest item text, in characters (not needed for drawing here). */
    public ArrayWheelAdapter(T[] items, int length) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.length;
    }

    public String getItem(int index) {
        return index >= 0 && index < items.length ? String.valueOf(items[index]) : null;
    }
}
