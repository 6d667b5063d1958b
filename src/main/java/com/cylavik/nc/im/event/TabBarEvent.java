/*
 * Event that carries a tab bar visibility flag; it does not extend ImEvent.
 */
package com.cylavik.nc.im.event;

public class TabBarEvent {
    public boolean visible;

    public TabBarEvent(boolean visible) {
        this.visible = visible;
    }
}
