/*
 * Holds one group member: account id, profile image address, real name and resume id.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class GroupMemberinfo extends BaseEntity implements Serializable {
	private static final long serialVersionUID = -342926769199719289L;
	public long accountId;
	public String profileUrl;
	public String trueName;
	public long resumeId;
}
