/*
 * Binds GroupSendActivity's chatList to its list view, creating the adapter on the first run and
 * resetting its list on later runs. It then schedules a ScrollToBottomRunnable 10 ms later to set
 * the scroll position from the flags held here.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.adapter.GroupChatAdapter;

class RefreshRunnable implements Runnable {
    final GroupSendActivity activity;
    final boolean scrollToBottom;
    final int position;

    RefreshRunnable(GroupSendActivity activity, boolean scrollToBottom, int position) {
        this.activity = activity;
        this.scrollToBottom = scrollToBottom;
        this.position = position;
    }

    @Override
    public void run() {
        if (activity.adapter == null) {
            activity.adapter = new GroupChatAdapter(activity.mContext,
                    activity.chatList);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.setGroupChats(activity.chatList);
        }
        activity.handler.runOnMainDelayed(new ScrollToBottomRunnable(this), 10);
    }
}
