/*
 * Receives click, long-click and avatar-click events on an IM message, each with the Context to
 * act in.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageActionListener {
   void onMessageClick(Context context, IMMessage message);

   void onMessageLongClick(Context context, IMMessage message);

   void onAvatarClick(Context context, IMMessage message);
}
