/*
 * Sends the two requests of the resume-views screen and reports each outcome to the WhoSawMeView:
 * a paged query of the employers who viewed the resume, and a resume refresh. Both go through
 * IMFacade.asyncPost. Every failure path ends in showMsg.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.albevan.nim.uikit.ralvonia.common.entity.IMEntListInfo;
import com.xinyun.platform.stackclient.bean.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

/** Loads the employers who viewed the user's resume, and refreshes the resume. */
public class WhoSawMePresenter {
    private final WhoSawMeView view;

    public WhoSawMePresenter(WhoSawMeView view) {
        this.view = view;
    }

    public void loadEntList(Context context, int pageNum) {
        JSONObject params = new JSONObject();
        try {
            JSONObject queryParam = new JSONObject();
            queryParam.put("page_num", pageNum);
            // The page size is fixed, so callers only choose the page number.
            queryParam.put("page_size", LimitConstants.PAGE_SIZE);
            params.put("query_param", queryParam);
        } catch (JSONException e) {
            view.showMsg(e.getMessage());
            return;
        }
        IMFacade.asyncPost(context, "shijianke_stuQueryResumeViewedEntList", params,
                new ApiCallback<ApiResponse<IMEntListInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse<IMEntListInfo> response) {
                        // A success without content is treated as an error, so showEntList never
                        // receives null.
                        if (response.isSuccess() && response.getContent() != null) {
                            view.showEntList(response.getContent());
                        } else {
                            view.showMsg(response.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A null throwable falls back to a fixed failure text.
                        view.showMsg(e == null ? "加载失败" : e.getMessage());
                    }
                }, IMFacade.<PostResponse>bindLifecycle(context));
    }

    public void refreshResume(Context context) {
        // The dialog opened here is closed in both callbacks, so every outcome dismisses it.
        view.showDefaultLoadDialog();
        IMFacade.asyncPost(context, "shijianke_stuRefreshResume", new JSONObject(),
                new ApiCallback<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(ApiResponse<Object> response) {
                        view.closeLoadDialog();
                        view.showMsg(response.isSuccess() ? "简历刷新成功" : response.getErrMsg());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.closeLoadDialog();
                        // As in loadEntList, a null throwable gets a fixed text.
                        view.showMsg(e == null ? "简历刷新失败" : e.getMessage());
                    }
                }, IMFacade.<PostResponse>bindLifecycle(context));
    }
}
