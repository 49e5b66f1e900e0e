/*
 * An attachment wrapping a RegisterTaskCardBean. toJson uses fastjson to write this object, so the
 * bean appears under a data key, ignoring the send flag.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.attachment;

import com.alibaba.fastjson.JSON;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.RegisterTaskCardBean;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class RegisterTaskCardAttachment implements MsgAttachment {
    private RegisterTaskCardBean data;

    public RegisterTaskCardBean getData() {
        return data;
    }

    public RegisterTaskCardAttachment(RegisterTaskCardBean data) {
        this.data = data;
    }

    @Override
    public String toJson(boolean send) {
        return JSON.toJSONString(this);
    }
}
