/*
 * Reads the stored system notices for the current channel type and user ID from the IM database.
 * It can keep only the featured ones and hands the resulting list to the view. The query and
 * filter run on the RxJava io scheduler, and the result arrives on the Android main thread. An
 * error reaches the view's showMsg with the exception's message.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.albevan.nim.uikit.ralvonia.common.roomdb.IMDatabase;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.SystemNotificationMessage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/** Loads the stored system notices of the current channel and user for its view. */
public class NoticePresenter {
    private final SystemNoticeView view;

    public NoticePresenter(SystemNoticeView view) {
        this.view = view;
    }

    /** Every system notice. */
    public void loadSystemNotices(Context context) {
        load(context, false);
    }

    /** The featured (carefully chosen) notices only. */
    public void loadNotices(Context context) {
        load(context, true);
    }

    private void load(Context context, final boolean featuredOnly) {
        // The subscription goes through the view's bindAutoDispose converter, so it is tied to
        // whatever that converter disposes on.
        IMDatabase.getInstance(context).getSystemNotificationMessageDao()
                .getNotifications(IMFacade.getChannelType(), IMFacade.getUserId(context))
                .map(all -> {
                    // When featuredOnly is false, the list from the DAO passes through unchanged.
                    if (!featuredOnly) {
                        return all;
                    }
                    List<SystemNotificationMessage> featured = new ArrayList<>();
                    for (SystemNotificationMessage m : all) {
                        // A notice counts as featured when getCarefully_chosencs is non-null. An
                        // empty input, or one with no such notices, yields an empty list, not an
                        // error.
                        if (m.getCarefully_chosencs() != null) {
                            featured.add(m);
                        }
                    }
                    return featured;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(view.<List<SystemNotificationMessage>>bindAutoDispose())
                .subscribe(view::showNotices, e -> view.showMsg(e.getMessage()));
    }
}
