/*
 * Event carrying a tab tag string, readable through getTabTag.
 */
package com.cylavik.nc.core.event;

public class TabHostChangedEvent {
    private String tabTag;

    public TabHostChangedEvent(String tabTag) {
        this.tabTag = tabTag;
    }

    public String getTabTag() {
        return tabTag;
    }
}
