package com.cylavik.nc.video.live.tx.api;

/**
 * Observer Registry.
 */

public interface ObserverRegistry<Observer, E> {

    /**
     * Register an observer to be invoked when an event is dispatched.
     *
     * @param observer to register.
     * @return whether the observer was added.
     */
    boolean register(Observer observer);

    /**
     * Unregisters a previously registered observer. Does nothing if the
     * given observer was not registered.
     *
     * @param observer the observer to unregister.
     */
    void unregister(Observer observer);

    /**
     * Dispatch an event to all registered observers.
     *
     * @param event object to dispatch for all subscribed {@link Observer}
     * @return whether any observer received the event.
     */
    boolean dispatch(E event);

    /**
     * Drain all observers.
     */
    void clear();
}
