/*
 * Keeps the running Application in a static field for code that has no context at hand, and
 * registers lifecycle callbacks that mirror activity creation and destruction onto the
 * ActivityManager list.
 */
package cn.obrodex.pigeon.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.obrodex.pigeon.common.utils.ActivityManager;

/**
 * The application: keeps itself as the context the utils take and puts every activity on the
 * ActivityManager stack while it lives.
 */
public class MyApplication extends Application {

    /**
     * Null until onCreate runs, then set once for the process.
     */
    private static MyApplication myApplication;

    public static MyApplication getMyApplication() {
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity is created, so helpers such as NetUtil and Utils.JudgeIsLogin
        // can use it from any screen.
        myApplication = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on creation and removed on destruction, so the list tracks activities
                // created but not yet destroyed; addActivity skips duplicates and the other
                // callbacks do nothing.
                ActivityManager.getAppInstance().addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManager.getAppInstance().removeActivity(activity);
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
        });
    }
}
