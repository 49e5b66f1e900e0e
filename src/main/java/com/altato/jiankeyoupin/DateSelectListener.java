package com.altato.jiankeyoupin;

import java.util.List;

/** Receives the days (epoch millis) picked in a multi-date picker. */
public interface DateSelectListener {
    void onDatesSelected(List<Long> dates);

    default void onDateSelected(List<Long> dates) {
        onDatesSelected(dates);
    }
}
