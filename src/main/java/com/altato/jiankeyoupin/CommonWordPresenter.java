/*
 * Loads the account's quick replies from the server and stores them under the account and user
 * type. It sends edit, delete and order operations through CommonWordApi and reports results to
 * the view. After a successful edit the view refreshes; it does not re-fetch here.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.albevan.nim.uikit.ralvonia.common.entity.IMCommonWordEntity;
import com.albevan.nim.uikit.ralvonia.common.roomdb.IMDatabase;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.CommonWordsBean;
import com.xinyun.platform.stackclient.bean.ApiResponse;

import autodispose2.AutoDisposeConverter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The common-word list: loads the account's words from the server into IMDatabase (the screen
 * watches it), deletes or edits one, and saves their order.
 */
public class CommonWordPresenter {
    private final CommonWordView view;

    public CommonWordPresenter(CommonWordView view) {
        this.view = view;
    }

    public void loadCommonWords(final Context context) {
        // Kept final because the success callback uses it as the key of the stored row.
        final String accountId = AccountHelper.getAccountId(context);
        JSONObject params = new JSONObject();
        // If a put fails, the trace is printed and the request still goes out with whatever was
        // put so far.
        try {
            params.put("account_login_type", IMFacade.getChannelType());
            params.put("accountId", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IMFacade.asyncPost(context, "shijianke_getQuickReply", params, new ApiCallback<ApiResponse<IMCommonWordEntity>>() {
            @Override
            public void onSuccess(ApiResponse<IMCommonWordEntity> response) {
                // Only a successful response with content is stored; any other response shows the
                // server's error message instead.
                if (response.isSuccess() && response.getContent() != null) {
                    IMDatabase.getInstance(context).getCommonWordsDao().insert(new CommonWordsBean(accountId,
                            IMFacade.getUserType(), response.getContent().getQuickReplyList()));
                } else {
                    view.showMsg(response.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A null throwable falls back to a fixed load-failed text.
                view.showMsg(e == null ? "加载失败" : e.getMessage());
            }
        }, IMFacade.<PostResponse>bindLifecycle(context));
    }

    /** Operation 3 deletes the word; the list is reloaded when the server agrees. */
    public void editCommonWord(Context context, int operationType, int wordId, String word) {
        // The dialog opened here is closed in both callbacks, so neither path leaves it showing.
        view.showDefaultLoadDialog();
        new CommonWordApi().updateCommonWord(context, operationType, wordId, word, new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                view.closeLoadDialog();
                if (response.isSuccess()) {
                    // onRefresh is a no-op by default in CommonWordView; only screens that
                    // override it react.
                    view.onRefresh();
                } else {
                    view.showMsg(response.getErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                view.closeLoadDialog();
                view.showMsg(e == null ? "操作失败" : e.getMessage());
            }
        }, IMFacade.<PostResponse>bindLifecycle(context));
    }

    /** Saves the display order (operation 4), a JSON array of word ids. */
    public void saveCommonWordOrder(Context context, String order, AutoDisposeConverter scope) {
        // Word id 0 because the order covers every word. Success is ignored, so there is no
        // dialog, message or refresh.
        new CommonWordApi().updateCommonWord(context, 4, 0, order, new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
            }
        }, scope);
    }
}
