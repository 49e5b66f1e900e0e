/*
 * Wraps the list of GroupInfo groups; the list stays null until assigned.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

//返回的群组列表实体
public class GroupsListInfo extends BaseEntity implements Serializable{

	private static final long serialVersionUID = -4002022653178689106L;
	public List<GroupInfo> groups;

}
