package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * Phone contact with a name and number, a friend flag and the matching resume. The constructor
 * takes the contact name before the number.
 */
public class PhoneEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -5025798528813595816L;

    public String phoneNumber;
    public String contactName;
    public boolean isFriend;
    public ResumeDetailEntity resumeDetail;//该手机号码的简历

    public PhoneEntity(String _contactName, String _phoneNumber) {
        contactName = _contactName;
        phoneNumber = _phoneNumber;
    }

}
