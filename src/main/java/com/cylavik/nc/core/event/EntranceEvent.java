/*
 * Event telling subscribers whether an entrance should be visible.
 */
package com.cylavik.nc.core.event;

public class EntranceEvent {

    public boolean visible;

    public EntranceEvent(boolean visible) {
        this.visible = visible;
    }
}
