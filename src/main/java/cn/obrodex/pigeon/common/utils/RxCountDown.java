package cn.obrodex.pigeon.common.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Emits the seconds left, one a second on the main thread: countdown(3) gives 3, 2, 1, 0 and
 * then completes.
 */
public class RxCountDown {

    public static Observable<Integer> countdown(int seconds) {
        final int countTime = seconds < 0 ? 0 : seconds;
        return Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        return countTime - increaseTime.intValue();
                    }
                })
                .take(countTime + 1);
    }
}
