package com.torsavex.awesome.permission;

/**
 * Callback.
 */
public interface Action<T> {
    /**
     * Behavior.
     *
     * @param t type.
     */
    void onAction(T t);
}
