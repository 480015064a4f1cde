package cn.obrodex.pigeon;

import android.os.Looper;

import cn.obrodex.pigeon.backend.BackendServer;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the backend stand-in, and waiting for answers on the paused main looper. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend stand-in once per JVM; call before anything touches Api. */
    public static String startBackend() {
        return BackendServer.start();
    }

    /** Idles the main looper every 20 ms until done holds or about timeoutMs passed; returns done. */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs) {
        for (long waited = 0; ; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            if (waited >= timeoutMs) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Fails the test unless done holds within 10 s. */
    public static void await(String what, BooleanSupplier done) {
        assertTrue("waited in vain for " + what, idleUntil(done, 10000));
    }

    /**
     * Waits until the latest toast says text (a warning toast carries a "⚠ " in front), then forgets
     * the toasts, so that the next wait needs a new one.
     */
    public static void awaitToast(String text) {
        await("toast " + text, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).replace("⚠ ", "").equals(text));
        ShadowToast.reset();
    }
}
