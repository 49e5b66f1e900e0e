package com.altato.jiankeyoupin;

/** Told which action of the operation pop-up was picked. */
public interface DealSelectListener {
    void onSelect(BottomListItem item);

    default void onDealSelected(BottomListItem item) {
        onSelect(item);
    }
}
