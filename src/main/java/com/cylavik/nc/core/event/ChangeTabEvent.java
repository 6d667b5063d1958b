/*
 * Requests a switch to a tab by index, with flags for smooth scrolling and for forcing a refresh.
 */
package com.cylavik.nc.core.event;

/**
 * Tab切换Event
 */

public class ChangeTabEvent {

    public int tabIndex = 0;
    public boolean smoothScroll = false;
    public boolean forceRefresh = false;

    /**
     * Defaults are tab 0, no smooth scroll and no forced refresh.
     */
    public ChangeTabEvent() {

    }

    /**
     * forceRefresh keeps its default of false.
     */
    public ChangeTabEvent(int tabIndex, boolean smoothScroll) {
        this.tabIndex = tabIndex;
        this.smoothScroll = smoothScroll;
    }

    public ChangeTabEvent(int tabIndex, boolean smoothScroll, boolean forceRefresh) {
        this.tabIndex = tabIndex;
        this.smoothScroll = smoothScroll;
        this.forceRefresh = forceRefresh;
    }
}
