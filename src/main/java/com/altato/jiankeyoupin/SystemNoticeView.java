package com.altato.jiankeyoupin;

import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.SystemNotificationMessage;

import java.util.List;

/** A screen that lists system notices. */
public interface SystemNoticeView extends BaseView {
    void showNotices(List<SystemNotificationMessage> notices);
}
