package com.altato.jiankeyoupin;

import android.content.Context;

import com.wodan.shijianke.im.tsproto.bean.ImBusiDataObject;

import org.json.JSONObject;

/** Prepares a group message: makes sure the group has its conversation row and puts its info in json. */
public class ImBusiDataHelper {
    public static void fill(Context context, ImBusiDataObject busiData, JSONObject json, String groupUuid, MsgOwner owner)
            throws Exception {
        MsgListHelper.handleGroupMessage(context, busiData, json, groupUuid,
                owner == MsgOwner.Me ? MessageDirection.Me : MessageDirection.Friend);
    }
}
