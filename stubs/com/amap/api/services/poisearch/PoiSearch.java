// Stand-in for the AMap search SDK: the POI keyword search, answered from the known places (Places) on the
// main thread, a page at a time, with code 0 (success, as the callers read it).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        handler.post(() -> {
            if (listener != null) {
                List<PoiItem> found = Places.byKeyword(query.keyword, query.city);
                int from = Math.min(found.size(), query.pageNum * query.pageSize);
                listener.onPoiSearched(new PoiResult(query, new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize)))), 0);
            }
        });
    }

    /** A keyword in a city ("" = anywhere); pages count from 0. */
    public static class Query {
        private final String keyword;
        private final String city;
        private int pageNum;
        private int pageSize = 20;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
