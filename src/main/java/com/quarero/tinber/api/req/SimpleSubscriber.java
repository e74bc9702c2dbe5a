/*
 * Base RxJava subscriber where an unhandled error ends as a printed stack trace.
 */
package com.quarero.tinber.api.req;

import rx.Subscriber;

/**
 * 空实现的订阅者，子类只重写需要的回调；错误只打印，不再抛出
 */
public class SimpleSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onNext(T t) {
    }
}
