/*
 * Friend application row: sender and owner ids, sender name and photo, message text, an int
 * Status, a RefreshTime timestamp, and UUID and MessageId kept as strings.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 申请列表的MODEL
 */
public class FriendApplyEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -4974258672092066860L;
    public int ID;
    public int OwnUserId;
    public int SendUserId;
    public String FriendNm;
    public String PhotoUrl;
    public String Message;
    public int Status;
    public long RefreshTime;
    //添加UUID
    public String UUID;
    //消息ID
    public String MessageId;
}
