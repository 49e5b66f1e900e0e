/*
 * Holds a single conversation row for a list: title, content text and a send time held as a long.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

//用于会话的左侧列表的一条 单一会话的数据
public class GroupSendItemInfo extends BaseEntity implements Serializable{
	private static final long serialVersionUID = 9158895388468596856L;

	/**
	 * 群组名称
	 */
	public String title;// 群通知提示
    public String content;
	public long sendTime;

}
