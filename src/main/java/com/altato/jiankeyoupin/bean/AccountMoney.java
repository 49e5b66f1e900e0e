/*
 * Serializable wallet record: total, available and frozen amounts as ints, plus has_set_bag_pwd
 * and the wallet red-dot value.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class AccountMoney extends BaseEntity implements Serializable{

	private static final long serialVersionUID = -9002626384044755255L;
	public int total_amount;
	public int available_amount;
	public int frozen_amount;
	public int has_set_bag_pwd;
	// 我的钱包红点
	public int money_bag_small_red_point;
}
