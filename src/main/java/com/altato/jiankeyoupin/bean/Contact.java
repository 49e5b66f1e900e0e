/*
 * Plain contact holder with name, phone_num, address and an int contact_type whose values no code
 * here interprets.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

// 联系人

public class Contact extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1287050302732541059L;
    public String name;
    public String phone_num;
    public int contact_type;
    public String address;

}
