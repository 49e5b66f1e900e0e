/*
 * One follow or fan record with avatar URL, remark name, add time, account id, uuid, telephone and
 * a remind int. It mirrors FriendEntity's fields but is keyed by entInfoId instead of resumeId.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 企业关注和粉丝的共通Entity
 */
public class FocusEntMainEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 9195397931258614235L;
    public String headUrl;
    public String remarkName;
    public long addTime;
    public int entInfoId;

    public String accountId;
    public int priVersion;
    public String uuid;
    public String telephone;
    public int remind;
    public int version;
}
