/*
 * Event carrying a screen orientation value, set in the constructor.
 */
package com.cylavik.nc.live.modules.live.event;

public class ScreenToggleEvent {

    public int orientation;

    public ScreenToggleEvent(int orientation) {
        this.orientation = orientation;
    }
}
