/*
 * Recharge outcome fields; per their own comments, order_status and wechat_result_code together
 * tell whether a top-up succeeded.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class RechageResult extends BaseEntity implements Serializable {
	private static final long serialVersionUID = 2099775721142707436L;

	// 这两个属性用于判断是否充值成功
	public int order_status;// 1：未付款 2：已付款
	public String wechat_result_code;// 判断是否从微信返回的的result_code，"SUCCESS"表示充值成功
	public int order_close_type;
	public int new_acct_amount;

}
