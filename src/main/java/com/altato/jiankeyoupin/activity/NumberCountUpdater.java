/*
 * A posted Runnable that sets the count label for the task's library type to the size of the
 * number list returned by the query.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.bean.NumberListEntity;

class NumberCountUpdater implements Runnable{
	final NumberLibQueryTask task;
	final NumberListEntity entity;

	NumberCountUpdater(NumberLibQueryTask task, NumberListEntity entity) {
		this.task = task;
		this.entity = entity;
	}

	@Override
	public void run() {
		EditNumberLibActivity activity = this.task.activity;
		int type = task.numberType;

		// A type matching none of the three constants leaves every label unchanged.
		if (type == SetNumberLibActivity.TYPE_WECHAT) {
			activity.wechatCountView.setText("微信号码库：" + entity.getNumber_library_list().size() + "个");
		} else if (type == SetNumberLibActivity.TYPE_QQ) {
			activity.qqCountView.setText("QQ号码库：" + entity.getNumber_library_list().size() + "个");
		} else if (type == SetNumberLibActivity.TYPE_QQ_GROUP) {
			activity.qqGroupCountView.setText("QQ群号码库：" + entity.getNumber_library_list().size() + "个");
		}
	}

}
