/*
 * Response holder for a group's members: a hash string plus one MemberListinfo carrying the member
 * list, group name, image, owner ids, member count and uuid.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

//返回的群组里面的所有用户
public class GroupMemberListinfo extends BaseEntity implements Serializable
{

	private static final long serialVersionUID = 5596830506749320974L;


	/**
	 * Non-static inner class, so constructing it needs an outer GroupMemberListinfo instance,
	 * which is serialized with it.
	 */
	public class MemberListinfo extends BaseEntity implements Serializable
	{

		private static final long serialVersionUID = -7325975392929249040L;

		public List<GroupMemberinfo> groupMembers;

	    public String groupName;

        public String groupProrileUrl;
        public long groupOwnerBd;//圈主简历id
	    public long groupOwnerEnt;//圈主企业id
	    public int memberNums;
	    public String groupUuid;

	}

	public String md5_hash;//MD5(返回结果的hashMD5值,MD5(null))
	 public MemberListinfo group;
}
