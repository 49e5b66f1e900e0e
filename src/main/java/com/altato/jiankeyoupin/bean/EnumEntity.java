/*
 * Id-name pair that also implements PickerViewData by returning name as its picker text, so a null
 * name is returned as null.
 */
package com.altato.jiankeyoupin.bean;

import com.altato.jiankeyoupin.PickerViewData;

import java.io.Serializable;

/**
 * 枚举MODEL类
 */
public class EnumEntity extends BaseEntity implements Serializable, PickerViewData {

    private static final long serialVersionUID = -659304208668236745L;
    public int id;
    public String name;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
