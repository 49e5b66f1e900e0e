/*
 * Holds one record keyed by ID that ties OwnUserId to SendUserId, with an int ToType.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class SilentListEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;
	// 主键
    public int ID;
    // 用户uid
    public int OwnUserId;
    // 发消息uid
    public int SendUserId;
	public int ToType;

}
