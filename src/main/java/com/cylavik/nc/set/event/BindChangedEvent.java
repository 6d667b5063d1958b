/*
 * Event carrying an integer type for a change in binding state.
 */
package com.cylavik.nc.set.event;

public class BindChangedEvent {
    public final int type;

    public BindChangedEvent(int type) {
        this.type = type;
    }
}
