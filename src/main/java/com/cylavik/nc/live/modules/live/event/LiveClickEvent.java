/*
 * Event object carrying only an int code for a click type.
 */
package com.cylavik.nc.live.modules.live.event;

public class LiveClickEvent {

    public LiveClickEvent(int clickType) {
        this.clickType = clickType;
    }

    public int clickType;
}
