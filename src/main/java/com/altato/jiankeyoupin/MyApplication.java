package com.altato.jiankeyoupin;

import android.app.Application;

import com.albevan.nim.uikit.ralvonia.common.roomdb.IMDatabase;
import com.albevan.nim.uikit.ralvonia.common.util.IMExitApplication;

/**
 * The app's Application: the process-wide context, and the switch that starts the third-party
 * SDKs once the user has accepted the privacy agreement (initSdk).
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private static boolean sdkEnabled;

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication instance() {
        return instance;
    }

    /** The chat SDK runs only after initSdk. */
    public static boolean isNimAvailable() {
        return sdkEnabled;
    }

    public static boolean isNimDisabled() {
        return !isNimAvailable();
    }

    public static boolean isSdkEnabled() {
        return sdkEnabled;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppConfig.init(this);
        Router.init(this);
        IMDatabase.getInstance(this);
        IMFacade.init(5, this);
        IMFacade.setImManager(new AppBridgeImpl());
        IMExitApplication.getInstance();
    }

    /** Drops what the last run kept in memory, so the start reads the stored state afresh. */
    public void resetData() {
        GlobalState.globalConfig = null;
        GlobalState.enterpriseInfo = null;
        GlobalState.resumeInfo = null;
        AdCache.startPageAd = null;
        AdCache.popWindowAd = null;
        AdCache.bannerAd = null;
    }

    /** Starts the SDKs that may only run after the agreement, once the global config is loaded. */
    public void initSdk() {
        sdkEnabled = true;
    }

    /** The global config decides whether the "get resume" button is hidden. */
    public boolean shouldHideGetResume() {
        return GlobalState.globalConfig == null || GlobalState.globalConfig.isHideGetResume();
    }
}
