/*
 * Process-wide list of live activities, used to finish screens by class or all at once.
 */
package cn.obrodex.pigeon.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the live activities (MyApplication adds and removes them; screens may add themselves).
 */
public class ActivityManager {

    private static ActivityManager instance;
    /**
     * Kept in insertion order; addActivity holds each activity at most once.
     */
    private List<Activity> activities = new ArrayList<>();

    public static ActivityManager getAppInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity a) {
        if (!activities.contains(a)) {
            activities.add(a);
        }
    }

    public void removeActivity(Activity a) {
        activities.remove(a);
    }

    public void finishActivity(Class<?> cls) {
        // Iterates over a copy so removing from activities inside the loop does not throw
        // ConcurrentModificationException; matching is on the exact class, not subclasses.
        for (Activity a : new ArrayList<>(activities)) {
            if (a.getClass().equals(cls)) {
                activities.remove(a);
                a.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity a : new ArrayList<>(activities)) {
            // finish() only schedules destruction; the later removeActivity calls from
            // onActivityDestroyed find the list already cleared.
            a.finish();
        }
        activities.clear();
    }
}
