package cn.obrodex.pigeon.common.utils;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The countdown gives the seconds left, one a second, and then completes. */
@RunWith(RobolectricTestRunner.class)
public class RxCountDownTest {

    @Test
    public void countsDownOneSecondAtATime() {
        final List<Integer> seen = new ArrayList<>();
        final boolean[] done = {false};
        RxCountDown.countdown(3).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer s) {
                seen.add(s);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                throw new AssertionError(e);
            }
        }, new Action0() {
            @Override
            public void call() {
                done[0] = true;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(3), seen);
        // rx schedules the later ticks from the real clock, so the paused looper is stepped a
        // second at a time until the countdown ends
        for (int i = 0; i < 20 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(Arrays.asList(3, 2, 1, 0), seen);
        assertTrue(done[0]);
    }
}
