/*
 * Lazily created singleton that registers itself with the Application's activity lifecycle
 * callbacks and then tracks activities: each created one is appended and each destroyed one is
 * removed, so the list stays in creation order. Every query walks that list under the instance
 * lock and skips activities that are already finishing. Activities created before the first get
 * call with a non-null context are never recorded.
 */
package com.albevan.nim.uikit.ralvonia.common.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.altato.jiankeyoupin.IMFacade;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities in start order, from the application's lifecycle callbacks.
 */
public class IMExitApplication implements Application.ActivityLifecycleCallbacks {
    private static IMExitApplication instance;
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Keeps the callbacks from being registered twice, which would add every activity twice.
     */
    private boolean registered;

    /** Starts watching the application's activities as soon as a context is at hand. */
    private static synchronized IMExitApplication get(Context context) {
        if (instance == null) {
            instance = new IMExitApplication();
        }
        // A null context leaves the instance unregistered, and a later call retries the
        // registration.
        if (!instance.registered && context != null) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(instance);
            instance.registered = true;
        }
        return instance;
    }

    public static IMExitApplication getInstance() {
        return get(IMFacade.getApplication());
    }

    /** True when another activity than the given one is open. */
    public static boolean isAppRunning(Activity activity) {
        // The activity itself serves as the context, so this call alone can start tracking. With
        // only the caller in the list, or an empty list, the result is false.
        IMExitApplication app = get(activity);
        synchronized (app) {
            for (Activity a : app.activities) {
                if (a != activity && !a.isFinishing()) {
                    return true;
                }
            }
        }
        return false;
    }

    public synchronized boolean hasActivity(Class<? extends Activity> cls) {
        for (Activity a : activities) {
            if (a.getClass() == cls && !a.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /** The activity started last, or null. */
    public synchronized Activity getLastActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** True when an activity with this simple class name is open. */
    public synchronized boolean hasActivity(String simpleName) {
        for (Activity a : activities) {
            // Only the simple name is compared, so classes with the same simple name in different
            // packages all match.
            if (a.getClass().getSimpleName().equals(simpleName) && !a.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
