package com.altato.jiankeyoupin;

import android.content.Context;
import android.os.Looper;

import com.altato.jiankeyoupin.utils.UserPrefs;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.ToastUtils2;

import org.json.JSONException;
import org.json.JSONObject;

/** Messages to the user: a toast from any thread, and a job card sent to a chat account. */
public final class MessageUtil {
    private MessageUtil() {
    }

    public static void showMessage(Context context, String message) {
        ToastUtils2.showLongAsync(context, message, new MainThreadExecutor(Looper.getMainLooper()));
    }

    /** Sends the job as a ShareJob message from the current user to the function account toUserId. */
    public static void sendJobShareMessage(Context context, String toUserId, int jobId, String text) {
        JSONObject json = new JSONObject();
        try {
            json.put("jobId", jobId);
            json.put("title", text);
            json.put("headUrl", UserPrefs.getUserPhotoUrl(context));
            json.put("name", UserPrefs.getUserName(context));
        } catch (JSONException e) {
            return;
        }
        ImMsgSender.send(context, UserPrefs.getUserId(context), toUserId, MsgType.ShareJob, json, MsgIdUtil.create(),
                MsgOwner.Me, text, ChatType.More, 0, toUserId);
    }
}
