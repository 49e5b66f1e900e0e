package com.altato.jiankeyoupin.utils;

import com.altato.jiankeyoupin.bean.ShowNameEntity;

import java.util.ArrayList;
import java.util.List;

/** The company "show name" options loaded once (shijianke_getEnterpriseShowNameEnum). */
public class ShowNameCache {
    public static List<ShowNameEntity> showNames;

    /** Position of the option with this value, 0 when there is none. */
    public static int indexOfValue(String value) {
        return indexOfValue(showNames, value);
    }

    /** The option labels, in order, for a picker. */
    public static List<String> getShowNames() {
        return labels(showNames);
    }

    /** Label of the first option, the default; "" when none are loaded. */
    public static String getDefaultLabel() {
        return showNames == null || showNames.isEmpty() ? "" : showNames.get(0).getLabel();
    }

    public static String getDefaultValue() {
        return showNames == null || showNames.isEmpty() ? null : showNames.get(0).getValue();
    }

    static int indexOfValue(List<ShowNameEntity> list, String value) {
        if (list != null && value != null) {
            for (int i = 0; i < list.size(); i++) {
                if (value.equals(list.get(i).getValue())) {
                    return i;
                }
            }
        }
        return 0;
    }

    static List<String> labels(List<ShowNameEntity> list) {
        List<String> out = new ArrayList<>();
        if (list != null) {
            for (ShowNameEntity e : list) {
                out.add(e.getLabel());
            }
        }
        return out;
    }
}
