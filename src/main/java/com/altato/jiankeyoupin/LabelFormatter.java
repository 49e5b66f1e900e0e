package com.altato.jiankeyoupin;

/**
 * The label is the item's h() value, returned without change.
 */
public class LabelFormatter extends ClassicConverter{
    @Override
    protected String getLabel(Item marker){
        return marker.h();
    }
}
