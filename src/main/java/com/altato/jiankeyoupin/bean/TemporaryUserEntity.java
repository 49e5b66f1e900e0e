/*
 * Temporary user record: account, resume and enterprise ids and the user type as ints, with phone,
 * name, head-image address, Uuid and a separate jsonchar value as strings.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class TemporaryUserEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -682494056124293063L;
    
    public String jsonchar;

    public int ID;
    
    public int AccountId;

    public String Uuid;
    
    public String Telephone;

    public String HeadUrl;

    public String UserNm;
    
    public int ResumeId;
    
    public int EntInfoId;
    
    public int UserType;
}
