/*
 * Serializable holder of one flag, contact_allow_modify_value, that tells whether chat settings
 * may be edited.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class CanEditConfigEntity extends BaseEntity implements Serializable {
	
	//是否开启聊天：0不可编辑(禁言[status=1]/认证[status=4 且过期])，1可编辑(认证)
	public int contact_allow_modify_value;

}
