/*
 * Fetches the display-name options for the registration screen in the background, showing a
 * loading dialog first and closing it when the request returns. A failed response shows its error.
 * On success, ShowNameCache.showNames is replaced and ShowNameLoadedRunnable is posted to apply
 * the default and, if requested, open the picker.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.bean.ShowNameResultEntity;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.utils.ShowNameCache;

import java.util.ArrayList;

import org.json.JSONObject;

class ShowNameLoadTask implements AsyncTaskCallback {
    final PartTimeBasicInfoRegisterActivity activity;
    /**
     * True only when the user tapped the display-name field while the cache was empty; initView
     * passes false.
     */
    final boolean showPicker;

    ShowNameLoadTask(PartTimeBasicInfoRegisterActivity activity, boolean showPicker) {
        this.activity = activity;
        this.showPicker = showPicker;
    }

    @Override
    public void doInBackground() throws Exception {
        ShowNameResultEntity entity = (ShowNameResultEntity) activity.executeReq(
                "shijianke_getEnterpriseShowNameEnum",
                new JSONObject(), ShowNameResultEntity.class);
        activity.closeLoadDialog();
        if (!entity.isSucc()) {
            activity.showMsg(entity.getAppErrDesc());
            return;
        }
        if (ShowNameCache.showNames == null) {
            ShowNameCache.showNames = new ArrayList<>();
        }
        ShowNameCache.showNames = entity.showNameTypeEnum;
        activity.post(new ShowNameLoadedRunnable(this));
    }

    @Override
    public void onError(String msg) throws Exception {
        activity.showMsg(msg);
    }

    @Override
    public void onPreExecute() throws Exception {
        activity.showLoadDialog("加载中...");
    }

    @Override
    public void onPostExecute() throws Exception {
    }
}
