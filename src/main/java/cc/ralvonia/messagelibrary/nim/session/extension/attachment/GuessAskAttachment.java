/*
 * An attachment wrapping a GuessAskBean. fastjson writes the bean under data, and toJson returns
 * the same text whatever send is.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.attachment;

import com.alibaba.fastjson.JSON;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.GuessAskBean;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class GuessAskAttachment implements MsgAttachment {
    private GuessAskBean data;

    public GuessAskBean getData() {
        return data;
    }

    public GuessAskAttachment(GuessAskBean data) {
        this.data = data;
    }

    @Override
    public String toJson(boolean send) {
        return JSON.toJSONString(this);
    }
}
