/*
 * Callback contract for receivers of typed AnyEvent objects.
 */
package com.quarero.tinber.eventbus;

public interface IEventBus<T> {

    void onEvent(AnyEvent<T> event);

}
