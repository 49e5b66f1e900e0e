/*
 * Wraps an AMap PoiItem with an isSel selection flag; the constructor stores both as passed, the
 * PoiItem by reference.
 */
package com.altato.jiankeyoupin.bean;

import com.amap.api.services.core.PoiItem;

import java.io.Serializable;

public class MyPoiItem implements Serializable {
    public PoiItem mPoiItem;
    public boolean isSel;

    public MyPoiItem(PoiItem poiItem, boolean _isSel) {
        mPoiItem = poiItem;
        isSel = _isSel;
    }
}
