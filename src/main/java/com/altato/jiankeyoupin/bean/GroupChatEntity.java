/*
 * Message record: owner user id, message id, job id, target type, title, content, a long creation
 * time and a raw jsonchar string.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
*  单聊数据
*
*/
public class GroupChatEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -3019725081578337075L;

    public int OwnUserId;
    public int ID;
    public int JobId;
    public int ToType;
    public String Title;
    public String Content;
    public long CreateTime;
    public String jsonchar;
}
