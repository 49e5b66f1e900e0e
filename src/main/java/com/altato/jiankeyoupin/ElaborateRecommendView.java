/*
 * The presenter calls showRecommendList on the main thread; bindAutoDispose and showMsg come from
 * BaseView.
 */
package com.altato.jiankeyoupin;

import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.SystemNotificationMessage;

import java.util.List;

/** The featured-content screen. */
public interface ElaborateRecommendView extends BaseView {
    void showRecommendList(List<SystemNotificationMessage> messageList);
}
