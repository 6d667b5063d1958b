package com.torsavex.awesome.permission;

/**
 * Callback taking two values of the same type, where Action takes one.
 */
public interface Action2<T> {
    /**
     * Behavior.
     *
     * @param first  first value.
     * @param second second value.
     */
    void onAction(T first, T second);
}
