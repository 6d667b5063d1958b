/*
 * Event stating whether unread messages exist; the constructor argument sets hasUnread.
 */
package com.cylavik.nc.core.event;

public class HasUnreadMsgEvent {

    public HasUnreadMsgEvent(boolean success) {
        this.hasUnread = success;
    }

    public boolean hasUnread = false;
}
