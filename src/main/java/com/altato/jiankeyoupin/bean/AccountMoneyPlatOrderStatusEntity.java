/*
 * Serializable entity carrying a single int, order_status, for the status of a platform order.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class AccountMoneyPlatOrderStatusEntity extends BaseEntity implements Serializable{

	private static final long serialVersionUID = 5632652948442318931L;
	public int order_status;
}
