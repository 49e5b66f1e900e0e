/*
 * Read-only auto-reply contact data: a contact kind code, the contact value, a call name, a job
 * id, a QR code string and agreement codes, all with getters and no setters.
 */
package com.albevan.nim.uikit.ralvonia.common.roomdb.bean;

import java.io.Serializable;

public class AutoReplyBean implements Serializable {
    /**
     * Five named codes, 1 to 5, one per contact kind given in the constant names.
     */
    public static final int type_auto_reply_phone = 1;
    public static final int type_auto_reply_wechat = 2;
    public static final int type_auto_reply_qq = 3;
    public static final int type_auto_reply_qq_group = 4;
    public static final int type_auto_reply_wechat_public = 5;
    private int contact_type;
    private String contact;
    private String call_name;
    private String jobId;
    private String wechat_qrcode;
    private int ralvonia_contact_type;
    private int stuIsAgreeContactExchange;
    private int is_agree_apply_contact;

    public int getContact_type() {
        return contact_type;
    }

    public String getContact() {
        return contact;
    }

    public String getCall_name() {
        return call_name;
    }

    public String getJobId() {
        return jobId;
    }

    public String getWechat_qrcode() {
        return wechat_qrcode;
    }

    public int getRalvonia_contact_type() {
        return ralvonia_contact_type;
    }

    public int getStuIsAgreeContactExchange() {
        return stuIsAgreeContactExchange;
    }

    public int getIs_agree_apply_contact() {
        return is_agree_apply_contact;
    }
}
