/*
 * Checks the accurate-resume quota for a newly chosen city before the activity switches to it. A
 * missing-VIP error opens a membership dialog, and other errors show their description. No quota
 * left asks for confirmation through CommonDialog and SwitchModeCallback, while remaining quota
 * applies the switch at once through ResumeModeSwitchRunnable. The candidate city and area stay in
 * this task until one of those paths copies them to the activity.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.bean.BoutiqueAndCommonReturn;
import com.altato.jiankeyoupin.dialog.CommonDialog;
import com.altato.jiankeyoupin.dialog.ResumeDialog;
import com.altato.jiankeyoupin.ErrorCode;
import com.altato.jiankeyoupin.AsyncTaskCallback;

import org.json.JSONObject;

class ResumeQueryTask implements AsyncTaskCallback {
    final StationReleaseActivity activity;
    final int cityId;
    final int areaId;
    final String cityName;
    final String areaName;

    ResumeQueryTask(StationReleaseActivity activity, int cityId, int areaId, String cityName, String areaName) {
        this.activity = activity;
        this.cityId = cityId;
        this.areaId = areaId;
        this.cityName = cityName;
        this.areaName = areaName;
    }

    @Override
    public void onPreExecute() throws Exception {
    }

    @Override
    public void doInBackground() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("city_id", cityId);
        BoutiqueAndCommonReturn entity = (BoutiqueAndCommonReturn) activity.executeReq("shijianke_entQueryAccurateResumeNumInfo", jsonObject, BoutiqueAndCommonReturn.class);
        activity.closeLoadDialog();
        if (!entity.isSucc()) {
            if (ErrorCode.ERROR_NO_VIP.getCode() == entity.getAppErrCode()) {
                final ResumeDialog dialog = ResumeDialog.newInstance(1, true);
                dialog.setOnClickListener(new ResumeVipDialogListener(this,dialog));
                dialog.show(activity.getSupportFragmentManager(), "dialog_resume");
            } else {
                activity.showMsg(entity.getAppErrDesc());
            }
            return;
        }
        // Zero or fewer needs confirmation because the dialog warns that accurate resume
        // requirements will be cleared. Cancelling leaves the activity's city unchanged.
        if (entity.left_accurate_resume_num <= 0) {
            final CommonDialog commonDialog = CommonDialog.newInstance("当前城市可用的精准简历数不足，我们将无法为您提供精准的求职者简历，您设置的精准简历要求将被清除，确认继续切换吗？");
            commonDialog.setOnClickListener(new SwitchModeCallback(this));
            commonDialog.show(activity.getSupportFragmentManager(), "dialog_common");
        } else {
            // Posted to the activity handler, so the view update runs through it rather than
            // directly from the background method.
            activity.handler.post(new ResumeModeSwitchRunnable(this));
        }
    }

    @Override
    public void onError(String msg) throws Exception {
    }

    @Override
    public void onPostExecute() throws Exception {
    }
}
