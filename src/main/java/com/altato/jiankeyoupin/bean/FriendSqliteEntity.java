/*
 * Friend-table row. AddTime is a boxed Long, so it can be null, and unboxing a null value throws
 * NullPointerException; FirstStr holds the first pinyin of the Chinese name.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 好友表Model
 */
public class FriendSqliteEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -682494056124293063L;
    public int ID;
    public int OwnUserId;
    public int ResumeId;
    public String HeadUrl;
    public String FriendRm;
    public Long AddTime;
    public String AccountId;
    public int EntInfoId;
    public String Uuid;
    public String Telephone;
    public String Expand;
    public String FriendNm;
    /**
     * 中文转换的第一个拼音
     */
    public String FirstStr;
}
