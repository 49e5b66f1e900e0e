/*
 * Holds one group entry (numeric id, name, profile image address and string uuid), as listed by
 * GroupsListInfo.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

//返回的群组实体
public class GroupInfo extends BaseEntity implements Serializable{

	private static final long serialVersionUID = -5471036174678529919L;

	public long groupId;
    public String groupName;
    public String groupProrileUrl;
	public String groupUuid;
}
