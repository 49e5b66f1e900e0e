/*
 * Immutable pair of a resource id and a card type code. Both are set once in the constructor and
 * only read afterwards.
 */
package com.altato.jiankeyoupin.bean;

public class CardEntity {

	private int resId;
	// 1:系统通知，2：通知招聘，3入职通知，4薪资确认，5续聘问询反馈，6在职反馈，7续聘申请反馈，8任务审核通知，9任务到账通知 10任务被占用通知
	private int type;

	public CardEntity(int resId, int type) {
		this.resId = resId;
		this.type = type;
	}

	public int getResId() {
		return resId;
	}

	public int getType() {
		return type;
	}
}
