package com.altato.jiankeyoupin;

/**
 * Converts an item to the text a subclass picks: its label if it gives one, else its caller class.
 */
public class ClassicConverter extends BaseConverter {

    @Override
    public String convert(Item item) {
        String label = getLabel(item);
        return label != null ? label : getCallerClassName(item);
    }

    protected String getLabel(Item item) {
        return null;
    }

    protected String getCallerClassName(Item item) {
        return null;
    }
}
