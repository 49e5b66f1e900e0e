/*
 * Holds a contact name and phone plus an int claim; no code here gives claim's values a meaning.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

// 联系人实体，
public class ContractEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 4049548276526561013L;
    public int claim;
    public String contractName;
    public String contractPhone;

}
