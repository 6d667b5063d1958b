/*
 * Holds a single enabled flag, set at construction; the field is public and mutable.
 */
package com.cylavik.nc.home.wlk.event;

public class Toggle {
    public boolean enabled;

    public Toggle(boolean enabled) {
        this.enabled = enabled;
    }
}
