/*
 * Event holding one public boolean, ceiling, set when it is built.
 */
package com.cylavik.nc.home.wlk.event;

public class HomeCeilingEvent {
    public boolean ceiling;

    public HomeCeilingEvent(boolean ceiling) {
        this.ceiling = ceiling;
    }
}
