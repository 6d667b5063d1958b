/*
 * Wraps one int, set at construction and only read afterward.
 */
package com.cylavik.nc.home.holder;

/**
 * @desc Int
 */
public class IntHolder {
    private int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
