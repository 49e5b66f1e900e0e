/*
 * Contact details on a resume: phone number, email, and a flag for whether the phone is shown.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class ResumeContactEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -2793823211293501238L;

    public int is_show_telphone;
    public String phone_num;
    public String email;
}
