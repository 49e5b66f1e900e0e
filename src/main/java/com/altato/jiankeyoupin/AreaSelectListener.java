package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.KeyValEntity;

/** Told which area was picked in the area list. */
public interface AreaSelectListener {
    void onAreaSelect(KeyValEntity area);

    default void onAreaSelected(KeyValEntity area) {
        onAreaSelect(area);
    }
}
