package com.altato.jiankeyoupin;

/**
 * Two-value result of a picker or dialog, such as a date and its weekday, or a start and an end.
 */
public interface DateCallbackListener {
    void callback(Object obj1, Object obj2);
}
