/*
 * An attachment wrapping a RegisterTaskSettlementCardBean. toJson serialises this object with
 * fastjson, so the bean sits under a data key, and the send flag has no effect.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.attachment;

import com.alibaba.fastjson.JSON;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.RegisterTaskSettlementCardBean;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class RegisterTaskSettlementCardAttachment implements MsgAttachment {
    private RegisterTaskSettlementCardBean data;

    public RegisterTaskSettlementCardBean getData() {
        return data;
    }

    public RegisterTaskSettlementCardAttachment(RegisterTaskSettlementCardBean data) {
        this.data = data;
    }

    @Override
    public String toJson(boolean send) {
        return JSON.toJSONString(this);
    }
}
