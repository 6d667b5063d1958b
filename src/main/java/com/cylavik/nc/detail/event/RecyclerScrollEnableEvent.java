/*
 * Plain event carrying one boolean enabled flag, set at construction.
 */
package com.cylavik.nc.detail.event;

public class RecyclerScrollEnableEvent {

    public boolean enabled;

    public RecyclerScrollEnableEvent(final boolean enabled) {
        this.enabled = enabled;
    }
}
