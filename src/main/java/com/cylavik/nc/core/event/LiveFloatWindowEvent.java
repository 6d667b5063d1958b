/*
 * Event carrying an integer windowState for the live float window.
 */
package com.cylavik.nc.core.event;

//直播浮窗事件
public class LiveFloatWindowEvent {

    public LiveFloatWindowEvent(int windowState) {
        this.windowState = windowState;
    }

    public int windowState;
}
