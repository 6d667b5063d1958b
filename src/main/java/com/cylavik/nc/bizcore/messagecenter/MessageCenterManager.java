package com.cylavik.nc.bizcore.messagecenter;

import com.cylavik.nc.bizcore.messagecenter.observer.UnReadMessageObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's side of the message center: keeps the user's count of unread messages, which its
 * repository fetches, and tells each registered page when the count arrives.
 */
public class MessageCenterManager {

    private static final MessageCenterManager INSTANCE = new MessageCenterManager();

    private final List<UnReadMessageObserver> observers = new CopyOnWriteArrayList<>();
    private final MessageCenterRepository repository = new MessageCenterRepository(this);
    private volatile int totalUnReadCount;

    public static MessageCenterManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(UnReadMessageObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(UnReadMessageObserver observer) {
        observers.remove(observer);
    }

    public MessageCenterRepository getRepository() {
        return repository;
    }

    /** The last count the repository fetched (0 before the first). */
    public int getTotalUnReadCount() {
        return totalUnReadCount;
    }

    void onCountChanged(int count) {
        totalUnReadCount = count;
        for (UnReadMessageObserver observer : observers) {
            observer.onReceiveMessage(count);
        }
    }
}
