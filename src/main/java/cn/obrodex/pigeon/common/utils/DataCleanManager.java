/*
 * Measures and empties the app's internal cache folder and, when external storage is mounted, its
 * external cache folder too; sizing and deleting both recurse through the same folder trees.
 */
package cn.obrodex.pigeon.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal, and external when mounted).
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context c) throws Exception {
        // Total in bytes over both caches, passed to getFormatSize only at the end.
        long size = getFolderSize(c.getCacheDir());
        // External cache counts only while storage is mounted, e.g. 2048 internal bytes plus 1024
        // external give "3.00KB".
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(c.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context c) {
        deleteDir(c.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(c.getExternalCacheDir());
        }
    }

    // Empties dir; the folder itself stays.
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File f : dir.listFiles()) {
            // Children are emptied first because File.delete fails on a folder that still has
            // contents.
            if (f.isDirectory()) {
                deleteDir(f);
            }
            f.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A missing file or null folder adds 0; a plain file adds its length.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        for (File f : file.listFiles()) {
            size += getFolderSize(f);
        }
        return size;
    }

    // e.g. 0 -> "0.00KB", 1536 -> "1.50KB", 3145728 -> "3.00MB"
    private static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024;
        int i = 0;
        // Divides by 1024 until the value drops below 1024 or TB is reached, so very large sizes
        // stay in TB with values above 1024.
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        // Always two decimals with HALF_UP, and toPlainString keeps exponent notation out of the
        // text.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
