/*
 * An attachment holding one tip string. fastjson writes it as an object with a tip property read
 * through getTip, whatever the send flag.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.attachment;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class CustomTipAttachment implements MsgAttachment {
    private String tip;

    public String getTip() {
        return tip;
    }

    public CustomTipAttachment(String tip) {
        this.tip = tip;
    }

    @Override
    public String toJson(boolean send) {
        return JSON.toJSONString(this);
    }
}
