/*
 * Response with a friends list, a fansInfoList of the same FriendListEntity type, and an int
 * result code.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class FriendMainEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -7206372784728088073L;
    //好友
    public FriendListEntity friends;
    public FriendListEntity fansInfoList;
    public int result;
}
