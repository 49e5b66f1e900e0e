package com.altato.jiankeyoupin;

/**
 * The label is the item's getLabel() value, returned without change.
 */
public class LabelFormatter extends ClassicConverter{
    @Override
    protected String getLabel(Item item){
        return item.getLabel();
    }
}
