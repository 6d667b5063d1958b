/*
 * Plain event carrying one boolean telling whether the screen is full.
 */
package com.cylavik.nc.detail.event;

public class VideoScreenEvent {

    public boolean fullScreen;

    public VideoScreenEvent(final boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

}
