/*
 * Gives the featured-content screen its data and reports taps on it to the server.
 * loadRecommendList reads the user's stored notifications for the current channel on an IO thread,
 * keeps the featured ones and hands them to the view on the main thread. enrollRecommend posts the
 * tapped item's two ids and ignores the answer. The query is bound to the view and the post to the
 * context's lifecycle.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.albevan.nim.uikit.ralvonia.common.roomdb.IMDatabase;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.SystemNotificationMessage;
import com.xinyun.platform.stackclient.bean.ApiResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Loads the stored featured (carefully chosen) notices and records a tap on one of their items. */
public class ElaborateRecommendPresenter {
    /**
     * Receives the list or the error text, and supplies the lifecycle binding for the database
     * query.
     */
    private final ElaborateRecommendView view;

    public ElaborateRecommendPresenter(ElaborateRecommendView view) {
        this.view = view;
    }

    public void loadRecommendList(Context context) {
        IMDatabase.getInstance(context).getSystemNotificationMessageDao()
                .getNotifications(IMFacade.getChannelType(), IMFacade.getUserId(context))
                .map(all -> {
                    List<SystemNotificationMessage> featured = new ArrayList<>();
                    for (SystemNotificationMessage m : all) {
                        // A notice counts as featured only when this field is set; when none is,
                        // an empty list still reaches showRecommendList.
                        if (m.getCarefully_chosencs() != null) {
                            featured.add(m);
                        }
                    }
                    return featured;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(view.<List<SystemNotificationMessage>>bindAutoDispose())
                .subscribe(view::showRecommendList, e -> view.showMsg(e.getMessage()));
    }

    /** Records the tap (shijianke_graphicPushLogClickRecord); the result is not shown. */
    public void enrollRecommend(Context context, int carefullyChosencsId, int configureId) {
        JSONObject params = new JSONObject();
        try {
            // content_id takes configureId, not the first int argument; keep the argument order in
            // mind when calling.
            params.put("content_id", configureId);
            params.put("carefully_chosencs_id", carefullyChosencsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IMFacade.asyncPost(context, "shijianke_graphicPushLogClickRecord", params, new ApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
            }
        }, IMFacade.<PostResponse>bindLifecycle(context));
    }
}
