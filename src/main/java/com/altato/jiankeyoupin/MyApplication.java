package com.altato.jiankeyoupin;

import android.app.Application;
import android.os.Looper;

import com.albevan.nim.uikit.ralvonia.common.roomdb.IMDatabase;
import com.albevan.nim.uikit.ralvonia.common.util.IMExitApplication;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.ralvonia.utillibrary.MainThreadExecutor;

import java.util.concurrent.CountDownLatch;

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

    /**
     * Drops what the last run kept in memory and loads the global config afresh; once it is in,
     * the SDKs start and the ads load (AdHelper.loadAds). The ads loaded last stay until new ones
     * arrive, so the start page can show them at once.
     */
    public void resetData() {
        GlobalState.globalConfig = null;
        GlobalState.enterpriseInfo = null;
        GlobalState.resumeInfo = null;
        AppUtils.runInThread(() -> {
            if (ApiCalls.getClientGlobalInfo(this, new MainThreadExecutor(Looper.getMainLooper())).isSucc) {
                initSdk();
                AdHelper.loadAds(this, new CountDownLatch(1));
            }
        });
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
