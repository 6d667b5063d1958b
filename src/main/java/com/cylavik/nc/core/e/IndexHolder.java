/*
 * Wraps one mutable int index set by the only constructor.
 */
package com.cylavik.nc.core.e;

public class IndexHolder {
    public int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
