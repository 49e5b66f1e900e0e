/*
 * Keeps one refresh flag per page class in a static map, with every access guarded by the class
 * lock.
 */
package com.ralvonia.utillibrary;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面刷新标记：打开的页面类先登记，setRefresh 标记后，该页面下次 needRefresh 返回 true（一次）。
 */
public class PageRefreshUtils {
    private static final Map<Class<?>, Boolean> pages = new HashMap<Class<?>, Boolean>();

    public static synchronized void addPage(Class<?> cls) {
        // Registering a page again keeps a pending flag instead of resetting it.
        if (!pages.containsKey(cls))
            pages.put(cls, false);
    }

    /** 只标记已登记的页面 */
    public static synchronized void setRefresh(Class<?> cls) {
        if (pages.containsKey(cls))
            pages.put(cls, true);
    }

    public static synchronized boolean needRefresh(Class<?> cls) {
        Boolean refresh = pages.get(cls);
        if (refresh == null || !refresh)
            return false;
        // Reading clears the flag, so a second call returns false until setRefresh runs again.
        pages.put(cls, false);
        return true;
    }
}
