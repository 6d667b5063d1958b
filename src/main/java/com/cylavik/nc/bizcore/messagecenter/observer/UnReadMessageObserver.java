package com.cylavik.nc.bizcore.messagecenter.observer;

/**
 * Told the user's new count of unread messages whenever the message center learns it.
 */
public interface UnReadMessageObserver {
    void onReceiveMessage(int newUnreadCount);
}
