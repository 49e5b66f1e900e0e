/*
 * An attachment for a contact-information exchange: a notice type string plus a messageBean
 * payload. fastjson writes both, under noticeType and data.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.attachment;

import com.alibaba.fastjson.JSON;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.ExchangeContactInformationBean;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class ExchangeContactInformationAttachment implements MsgAttachment {
    /**
     * Known values for noticeType. The constructor stores whatever string it is given and does not
     * check it against these.
     */
    public static final String NOTYPE_APPLYJOB = "applyJob";
    public static final String NOTYPE_B_TO_C = "bToC";
    private String noticeType;
    private ExchangeContactInformationBean.messageBean data;

    public String getNoticeType() {
        return noticeType;
    }

    public ExchangeContactInformationBean.messageBean getData() {
        return data;
    }

    public ExchangeContactInformationAttachment(String noticeType, ExchangeContactInformationBean.messageBean data) {
        this.noticeType = noticeType;
        this.data = data;
    }

    @Override
    public String toJson(boolean send) {
        return JSON.toJSONString(this);
    }
}
