/*
 * Process-wide event bus on a PublishSubject: events reach only current subscribers and are never
 * replayed.
 */
package cn.obrodex.pigeon.common.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus: post() reaches the subscribers of toObservable() for the event's type.
 */
public class RxBus {

    private static RxBus instance;
    /**
     * SerializedSubject lets post be called from several threads without breaking onNext ordering.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static synchronized RxBus getDefault() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        // ofType filters by instanceof, so subscribers of a supertype also get subclass events.
        return bus.ofType(type);
    }
}
