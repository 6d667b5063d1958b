/*
 * Wraps one mutable int size that the constructor always overwrites.
 */
package com.cylavik.nc.core.e;

public class SizeHolder {
    public int size = 0;

    public SizeHolder(int size) {
        this.size = size;
    }
}
