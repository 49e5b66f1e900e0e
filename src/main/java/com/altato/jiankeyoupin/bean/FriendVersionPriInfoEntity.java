/*
 * Private-info part of a friend version that holds only remarkName.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class FriendVersionPriInfoEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -5984521597676009936L;
    public String remarkName;
}
