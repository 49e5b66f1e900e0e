package com.altato.jiankeyoupin;

import android.content.Context;

/**
 * 地图相关的导航抽象接口类
 */
public interface MapNavigator {
    /**
     * 初始化地图导航
     */
    void initialize(Context context, NavigationListener listener);

    /**
     * 显示某个位置
     */
    void showLocation(Context context, double longitude, double latitude, String desc);

    /**
     * 导航监听
     */
    interface NavigationListener {
    }
}
