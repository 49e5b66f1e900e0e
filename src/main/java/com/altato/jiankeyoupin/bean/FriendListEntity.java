/*
 * List of FriendEntity plus a version int; FriendMainEntity holds two of these, friends and
 * fansInfoList.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 朋友列表的MODEL
 */
public class FriendListEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -6013873299879613095L;
    //用户的朋友列表
    public List<FriendEntity> list;
    //用户的版本号
    public int version;
}
