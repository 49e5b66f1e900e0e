/*
 * Wraps one AMapLocationClient behind a process-wide singleton. startLocation tears down any
 * earlier client, stores the listener, arms a main-thread timeout and starts locating; after that,
 * either the client's callback or the timeout reports to the listener. stopLocation is the shared
 * teardown, and because it clears the listener, results that arrive after a stop are dropped.
 * located records whether any request has succeeded.
 */
package com.ralvonia.utillibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位：一次只有一个请求；超时未返回时按失败回调（location 为 null）。
 */
public class LocationHelper {
    private static LocationHelper instance;
    /**
     * The timeout runs on the main thread whatever thread called startLocation.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClient client;
    private LocationListener listener;
    /**
     * Set on the first success and never cleared, not even by stopLocation.
     */
    private boolean located;
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            // Copied before stopLocation clears the field, so the error still reaches the current
            // caller.
            LocationListener l = listener;
            stopLocation();
            if (l != null)
                l.onLocationErrorListener(null);
        }
    };

    public interface LocationListener {
        void onLocationSuccessListener(AMapLocation location);

        void onLocationErrorListener(AMapLocation location);
    }

    /**
     * synchronized so that two threads cannot create two instances.
     */
    public static synchronized LocationHelper getInstance() {
        if (instance == null)
            instance = new LocationHelper();
        return instance;
    }

    /** 是否已成功定位过 */
    public boolean hasLocated() {
        return located;
    }

    /**
     * @param onceLocation 只定位一次
     * @param timeoutMillis 超过这个时间没有结果即按失败回调
     */
    public void startLocation(Context context, boolean onceLocation, long timeoutMillis, LocationListener locationListener) {
        // Starting again cancels the previous request and its timeout; the earlier listener
        // receives nothing more.
        stopLocation();
        listener = locationListener;
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(onceLocation);
        // The application context is used so that the client does not keep an Activity.
        client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Any callback, success or error, cancels the timeout; with onceLocation false,
                // later updates keep arriving with no timeout.
                handler.removeCallbacks(timeout);
                LocationListener l = listener;
                if (l == null)
                    return;
                // Error code 0 means success; a null location or any other code goes to the error
                // callback with that location.
                if (location != null && location.getErrorCode() == 0) {
                    located = true;
                    l.onLocationSuccessListener(location);
                } else {
                    l.onLocationErrorListener(location);
                }
            }
        });
        // Posted before start, so timeoutMillis counts from this call.
        handler.postDelayed(timeout, timeoutMillis);
        client.startLocation();
    }

    public void stopLocation() {
        handler.removeCallbacks(timeout);
        listener = null;
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }
}
