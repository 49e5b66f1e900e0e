/*
 * Serializable response wrapper whose only content is one nested AccountMoney record, held in
 * account_money_info.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class AccountInfo extends BaseEntity implements Serializable{

	private static final long serialVersionUID = 4049548276526561013L;
	public AccountMoney account_money_info;
}
