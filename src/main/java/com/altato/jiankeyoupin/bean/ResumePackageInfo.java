/*
 * Resume bundle with a resume count, original and promotional prices in fen, and a selection flag.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class ResumePackageInfo extends BaseEntity implements Serializable {

	public long id;
	public int resume_num;// 简历数
	public int price;// 刷新平原始价格,0代表免费使用,单位都是分
	public int promotion_price;// 刷新价格，单位都是分
	public boolean isSel;
}
