/*
 * Holds process-wide mutable state in static fields: loaded profile and configuration objects,
 * counters, startup flags and a server clock offset. Only the server time fields are guarded, by
 * timeLock. The other fields are read and written here without synchronization.
 */
package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.EntNewWelfare;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.bean.GlobalConfigInfoREntity;
import com.altato.jiankeyoupin.bean.JobPostDetailNumInfo;
import com.altato.jiankeyoupin.bean.LocationInfoCitiesEntity;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.StationV2;

import java.util.List;

public class GlobalState {
    public static StationV2 station;
    public static GlobalConfigInfoREntity globalConfig;
    public static ResumeInfoV200 resumeInfo;
    public static String stringValue = "";
    public static String text;
    public static int pendingCount;
    public static int unreadCount;
    public static boolean isSplashShown;
    public static boolean isFirstRun;
    public static boolean isReady;
    public static long elapsedBaseMillis;
    public static final Object timeLock = new Object();
    /**
     * Zero means that no server time has been set.
     */
    private static long serverTimeOffset;
    public static final Object configLock = new Object();
    public static EnterpriseInfoV2 enterpriseInfo;
    public static int badgeCount;
    public static EntNewWelfare newWelfare;
    public static List<LocationInfoCitiesEntity> cities;
    public static JobPostDetailNumInfo jobPostDetailNumInfo;

    /**
     * elapsedBaseMillis should hold the device time at which this value was taken, because
     * getServerTime measures elapsed time from it.
     */
    public static void setServerTime(long value) {
        synchronized (timeLock) {
            serverTimeOffset = value;
        }
    }

    public static long getServerTime() {
        synchronized (timeLock) {
            // Until a server time is set, this falls back to the device clock.
            if (serverTimeOffset == 0)
                return System.currentTimeMillis();
            // Example: with a stored value of 1,000,000, a base of 500 and a device clock of 800,
            // the result is 1,000,000 + (800 − 500) = 1,000,300.
            return serverTimeOffset + (System.currentTimeMillis() - elapsedBaseMillis);
        }
    }

    public static void markReady() {
        isReady = true;
    }
}
