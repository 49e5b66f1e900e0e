/*
 * Keeps one process-wide list of open activities behind a lazily created singleton, with every
 * list access synchronized on that instance.
 */
package com.ralvonia.utillibrary;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已打开的 Activity（onCreate 加入，onDestroy 移除），可全部关闭退出应用。
 */
public class ExitApplication {
    private static ExitApplication instance;
    /**
     * Adding the same activity twice stores it twice; removeActivity drops the first match only.
     */
    private final List<Activity> activities = new ArrayList<Activity>();

    public static synchronized ExitApplication getInstance() {
        if (instance == null)
            instance = new ExitApplication();
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** 是否有该类的 Activity 已打开且未在关闭 */
    public synchronized boolean isActivityAlive(Class<?> cls) {
        for (Activity activity : activities) {
            // Needs an exact class match, so subclasses of cls do not count, and an activity
            // already finishing is treated as closed.
            if (activity.getClass() == cls && !activity.isFinishing())
                return true;
        }
        return false;
    }

    public boolean hasActivity(Class<?> cls) {
        return isActivityAlive(cls);
    }

    /** 关闭全部 Activity；killProcess 为 true 时再结束本进程 */
    public void exit(boolean killProcess) {
        List<Activity> open;
        synchronized (this) {
            // Copies and clears under the lock, then finishes outside it, so the finish calls run
            // without the lock and a later removeActivity finds nothing to remove.
            open = new ArrayList<Activity>(activities);
            activities.clear();
        }
        for (Activity activity : open) {
            activity.finish();
        }
        if (killProcess)
            Process.killProcess(Process.myPid());
    }
}
