package cn.obrodex.pigeon;

import cn.obrodex.pigeon.common.base.MyApplication;

import java.lang.reflect.Field;

/**
 * The application of every test (robolectric.properties). A device starts each run in a fresh
 * process; the tests share one class loader, so a click debounced at the end of one test would keep
 * ButterKnife's static gate shut for the next. This opens it again before each test.
 */
public class PigeonTestApplication extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
