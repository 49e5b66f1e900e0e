package com.altato.jiankeyoupin;

/** One log record for the layout converters: its label, message text and caller frames. */
public class Item {
    private final String label;
    private final String text;
    private final StackTraceElement[] callerData;

    public Item(String label, String text, StackTraceElement[] callerData) {
        this.label = label;
        this.text = text;
        this.callerData = callerData;
    }

    /** The label, e.g. the level or tag. */
    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }

    public StackTraceElement[] getCallerData() {
        return callerData;
    }
}
