/*
 * Holds the codes that decide how quick communication is shown. Each int flag reads as a boolean
 * that is true only at 1, and getCommunicationText gives a label for the contact kind.
 */
package com.albevan.nim.uikit.ralvonia.common.entity;

public class IMQuickCommunicationDisplayEntity {
    private int im_contact_type;
    private int quick_communication_type;
    private int is_direct_communication;
    private int is_request_communication;
    private int agree_apply_contact_type;
    private int is_show_ent_avatar_info;
    private String communication_text;

    public int getIm_contact_type() {
        return im_contact_type;
    }

    public int getQuick_communication_type() {
        return quick_communication_type;
    }

    /**
     * The only setter, so agreement can be recorded on the object; isAlreadyAgreeCommunication
     * reads it back.
     */
    public void setAgree_apply_contact_type(int agree_apply_contact_type) {
        this.agree_apply_contact_type = agree_apply_contact_type;
    }

    public boolean isDirectCommunication() {
        return is_direct_communication == 1;
    }

    public boolean isRequestCommunication() {
        return is_request_communication == 1;
    }

    public boolean isAlreadyAgreeCommunication() {
        return agree_apply_contact_type == 1;
    }

    public boolean isShowEntAvatarInfo() {
        return is_show_ent_avatar_info == 1;
    }

    /** Text of the contact kind, from im_contact_type when the server gives none. */
    public String getCommunicationText() {
        if (communication_text != null) {
            return communication_text;
        }
        // Only null falls back; an empty communication_text is returned as is. Example: null text
        // with im_contact_type 3 gives 微信, while any code other than 2 or 3, including 0, gives
        // 电话.
        return im_contact_type == 2 ? "QQ" : im_contact_type == 3 ? "微信" : "电话";
    }
}
