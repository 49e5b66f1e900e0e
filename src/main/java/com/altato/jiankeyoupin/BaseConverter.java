package com.altato.jiankeyoupin;

/**
 * Turns one item into the text that stands for it in a layout.
 */
public abstract class BaseConverter {
    public abstract String convert(Item item);
}
