/*
 * Checks that the settings cache size counts files in nested folders and that clearing removes
 * them while keeping the cache folder. The test starts from an empty cache, writes 1536 bytes in
 * two files, compares the formatted total, clears, and compares again.
 */
package cn.obrodex.pigeon.common.utils;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cache size shown in system settings, and clearing it. */
@RunWith(RobolectricTestRunner.class)
public class DataCleanManagerTest {

    @Test
    public void sizesAndClearsTheCacheFolders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The cache is emptied first so that files left by earlier runs cannot change the expected
        // total.
        clearAll(app);
        File sub = new File(app.getCacheDir(), "img");
        sub.mkdirs();
        write(new File(sub, "a.jpg"), 1024);
        write(new File(app.getCacheDir(), "b.tmp"), 512);
        // 1024 + 512 = 1536 bytes, that is 1.5 KB, shown with two decimals as "1.50KB"; the file
        // in the subfolder counts too.
        assertEquals("1.50KB", DataCleanManager.getTotalCacheSize(app));

        DataCleanManager.clearAllCache(app);
        assertEquals("0.00KB", DataCleanManager.getTotalCacheSize(app));
        // Clearing deletes subfolders, but the cache folder itself must still exist afterwards.
        assertFalse(sub.exists());
        assertTrue(app.getCacheDir().exists());
    }

    private static void clearAll(Context app) {
        DataCleanManager.clearAllCache(app);
    }

    private static void write(File f, int bytes) throws Exception {
        FileOutputStream out = new FileOutputStream(f);
        // Writes exactly the requested number of zero bytes, so the file size equals the argument.
        out.write(new byte[bytes]);
        out.close();
    }
}
