/*
 * Holds an int event code and an optional payload of any type; neither can be changed after
 * construction.
 */
package com.quarero.tinber.eventbus;

/**
 * EventBus事件：事件码见AnyEventType，data为附带数据
 */
public class AnyEvent<T> {
    private int event;
    private T data;

    public AnyEvent(int event, T data) {
        this.event = event;
        this.data = data;
    }

    public int getEvent() {
        return event;
    }

    public T getData() {
        return data;
    }
}
