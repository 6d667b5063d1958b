/*
 * Wraps one mutable boolean flag, which the constructor always sets explicitly.
 */
package com.cylavik.nc.core.e;

public class FlagHolder {
    public boolean enabled = false;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
