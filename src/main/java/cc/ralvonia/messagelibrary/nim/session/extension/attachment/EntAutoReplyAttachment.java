/*
 * An attachment wrapping an AutoReplyBean. toJson returns fastjson's JSON for this object, with
 * the bean under a data key, for either value of send.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.attachment;

import com.alibaba.fastjson.JSON;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.AutoReplyBean;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class EntAutoReplyAttachment implements MsgAttachment {
    private AutoReplyBean data;

    public AutoReplyBean getData() {
        return data;
    }

    public EntAutoReplyAttachment(AutoReplyBean data) {
        this.data = data;
    }

    @Override
    public String toJson(boolean send) {
        return JSON.toJSONString(this);
    }
}
