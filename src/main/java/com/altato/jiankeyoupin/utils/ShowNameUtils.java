package com.altato.jiankeyoupin.utils;

import com.altato.jiankeyoupin.bean.ShowNameEntity;

import java.util.List;

/** The show name options as EditEntInfoActivityNew loads them (its own list, same lookups). */
public class ShowNameUtils {
    public static List<ShowNameEntity> showNameList;

    public static int indexOfValue(String value) {
        return ShowNameCache.indexOfValue(showNameList, value);
    }

    public static List<String> getShowNameLabels() {
        return ShowNameCache.labels(showNameList);
    }
}
