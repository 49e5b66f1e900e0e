/*
 * One friend record keyed by resumeId, with avatar, remark name, add time, account id, uuid,
 * phone, a remind int and two version ints.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 朋友列表的MODEL
 */
public class FriendEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 103997280931697113L;
    public int resumeId;
    public String headUrl;
    public String remarkName;
    public long addTime;
    public String accountId;
    public int priVersion;
    public String uuid;
    public String telephone;
    public int remind;
    public int version;

}
