/*
 * Mutable pair of an int count and an active flag, defaulting to zero and false.
 */
package com.cylavik.nc.core.e;

public class Counter {

    public int count = 0;

    public boolean active = false;

    public Counter() {
    }

    public Counter(int count, boolean active) {
        this.count = count;
        this.active = active;
    }

}
