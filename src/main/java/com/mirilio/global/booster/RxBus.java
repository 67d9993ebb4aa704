/*
 * Process-wide publish/subscribe hub built on one RxJava subject. post pushes an event into it,
 * toObservable gives each subscriber a stream filtered to one class, and addSubscription groups
 * subscriptions by owner.
 */
package com.mirilio.global.booster;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * Process-wide event bus: what is posted reaches every subscriber of its class.
 */
public class RxBus {

    /**
     * volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile RxBus instance;
    /**
     * PublishSubject delivers only events posted after subscribing. The serialized wrapper lets
     * post run on several threads without overlapping onNext calls.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());
    /** Subscriptions kept per owner, so the owner's subscriptions stay referenced together. */
    private final Map<Object, CompositeSubscription> subscriptions = new HashMap<>();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /**
     * synchronized because the HashMap is not thread-safe. The first call for an owner creates its
     * composite.
     */
    public synchronized void addSubscription(Object owner, Subscription subscription) {
        CompositeSubscription composite = subscriptions.get(owner);
        if (composite == null) {
            composite = new CompositeSubscription();
            subscriptions.put(owner, composite);
        }
        composite.add(subscription);
    }
}
