package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.FeedbackClassifyEntity;

/** Told which feedback category was picked. */
public interface FeedbackCallback {
    void onSelected(FeedbackClassifyEntity classify);
}
