package com.altato.jiankeyoupin;

import android.content.Context;

import com.altato.jiankeyoupin.bean.JobClassifierEntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.ralvonia.utillibrary.MainThreadExecutor;

import java.util.List;

/**
 * The job categories of the user's city, loaded once and kept. Call off the main thread; after a
 * failed load loadError holds the message (empty after a good one).
 */
public class JobClassifierHelper {
    public static String loadError = "";
    private static List<JobClassifierEntity> cached;

    @SuppressWarnings("unchecked")
    public static synchronized List<JobClassifierEntity> getJobClassifiers(Context context, boolean reload) {
        if (cached != null && !reload) {
            loadError = "";
            return cached;
        }
        REntity ret = ApiCalls.getJobClassifyList(context, new MainThreadExecutor(), UserPrefs.getCityId(context));
        if (ret.isSucc) {
            loadError = "";
            cached = (List<JobClassifierEntity>) ret.oData;
        } else {
            loadError = ret.err == null ? "加载失败" : ret.err;
        }
        return cached;
    }
}
