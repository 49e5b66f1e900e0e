/*
 * An attachment wrapping a PostCardBean. fastjson writes the bean under data, and toJson returns
 * the same text for either value of send.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.attachment;

import com.alibaba.fastjson.JSON;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.PostCardBean;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class PostCardAttachment implements MsgAttachment {
    private PostCardBean data;

    public PostCardBean getData() {
        return data;
    }

    public PostCardAttachment(PostCardBean data) {
        this.data = data;
    }

    @Override
    public String toJson(boolean send) {
        return JSON.toJSONString(this);
    }
}
