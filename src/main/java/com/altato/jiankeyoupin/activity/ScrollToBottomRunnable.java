/*
 * Sets the selection of the activity's list. It goes to the last row when the refresh asked to
 * scroll to the bottom and the list is non-empty, otherwise to the stored position, skipping the
 * -1 that an empty older page produces.
 */
package com.altato.jiankeyoupin.activity;

class ScrollToBottomRunnable implements Runnable {
    final RefreshRunnable refresh;

    ScrollToBottomRunnable(RefreshRunnable r) {
        refresh = r;
    }

    @Override
    public void run() {
        if (refresh.scrollToBottom) {
            if (null != refresh.activity.chatList && refresh.activity.chatList.size() > 0)
                refresh.activity.listView
                        .setSelection(refresh.activity.chatList.size() - 1);

        } else if (refresh.position > -1) {
            refresh.activity.listView.setSelection(refresh.position);
        }
    }
}
