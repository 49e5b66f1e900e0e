/*
 * Queries one number library type. onPreExecute shows a loading dialog, and doInBackground sends
 * number_type to the query endpoint and closes the dialog. On success it posts a
 * NumberCountUpdater to the activity; a failed result or an error shows a message instead.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.bean.NumberListEntity;
import com.altato.jiankeyoupin.AsyncTaskCallback;

import org.json.JSONObject;

class NumberLibQueryTask implements AsyncTaskCallback {
	final EditNumberLibActivity activity;
	final int numberType;

	NumberLibQueryTask(EditNumberLibActivity activity, int numberType) {
		this.activity = activity;
		this.numberType = numberType;
	}

	@Override
	public void doInBackground() throws Exception {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("number_type", numberType);
		NumberListEntity result = (NumberListEntity)(activity.executeReq("shijianke_queryNumberLibrary", jsonObject, NumberListEntity.class));
		// Closed before the result is checked, so the dialog goes away on both success and
		// failure.
		activity.closeLoadDialog();
		if (!result.isSucc()) {
			activity.showMsg(result.getAppErrDesc());
		} else {
			activity.post(new NumberCountUpdater(this, result));
		}

	}

	@Override
	public void onError(final String errMsg) throws Exception {
		activity.showMsg(errMsg);
	}

	@Override
	public void onPostExecute() throws Exception {
	}

	@Override
	public void onPreExecute() throws Exception {
		activity.showLoadDialog("加载中...");
	}
}
