package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.TradeItem;

/** Tap on a trade row. */
public interface TradeItemCallback {
    void onTradeItem(TradeItem item);
}
