/*
 * Generic contract for registering observers of one type and dispatching events of type E to them;
 * add and dispatch report success as a boolean.
 */
package com.cylavik.nc.video.live.tx.contract;

/**
 * 消息分发
 *
 */
public interface IMsgDispatcher<Observer, E> {

    boolean addObserver(Observer observer);

    void removeObserver(Observer observer);

    boolean dispatch(E e);

    void clear();

}
