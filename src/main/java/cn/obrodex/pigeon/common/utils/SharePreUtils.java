package cn.obrodex.pigeon.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences: the logged-in member's fields and the app's flags.
 */
public class SharePreUtils {

    private static final String NAME = "pigeon";

    private static SharedPreferences sp(Context c) {
        return c.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context c, String key, int def) {
        return sp(c).getInt(key, def);
    }

    public static String getString(Context c, String key, String def) {
        return sp(c).getString(key, def);
    }

    public static boolean getBoolean(Context c, String key, boolean def) {
        return sp(c).getBoolean(key, def);
    }

    public static void putInt(Context c, String key, int v) {
        sp(c).edit().putInt(key, v).apply();
    }

    public static void putString(Context c, String key, String v) {
        sp(c).edit().putString(key, v).apply();
    }

    public static void putBoolean(Context c, String key, boolean v) {
        sp(c).edit().putBoolean(key, v).apply();
    }

    /**
     * Integer and Boolean values keep their type; any other value (e.g. a balance double) is
     * stored as its text, which is how those keys are read back; null as "null", which the screens
     * show as 无.
     */
    public static void put(Context c, String key, Object v) {
        if (v instanceof Integer) {
            putInt(c, key, (Integer) v);
        } else if (v instanceof Boolean) {
            putBoolean(c, key, (Boolean) v);
        } else {
            putString(c, key, String.valueOf(v));
        }
    }

    public static void deleShare(Context c, String key) {
        sp(c).edit().remove(key).apply();
    }
}
