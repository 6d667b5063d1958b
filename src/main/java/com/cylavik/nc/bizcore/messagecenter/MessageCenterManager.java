package com.cylavik.nc.bizcore.messagecenter;

import android.os.Handler;
import android.os.Looper;

import com.cylavik.nc.bizcore.messagecenter.observer.UnReadMessageObserver;
import com.cylavik.nc.core.network.messagecenter.MessageCenterRepository;
import com.cylavik.nc.core.network.messagecenter.model.UnReadMessageModel;

import common.core.mvvm.viewmodel.Resource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's side of the message center: keeps the user's count of unread messages, which its
 * repository fetches, and tells each registered page when a count arrives.
 */
public class MessageCenterManager {

    private static final MessageCenterManager INSTANCE = new MessageCenterManager();

    private final List<UnReadMessageObserver> observers = new CopyOnWriteArrayList<>();
    private final MessageCenterRepository repository = new MessageCenterRepository();
    private volatile int totalUnReadCount;

    private MessageCenterManager() {
        // LiveData is watched from the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                repository.getUnreadLiveData().observeForever(MessageCenterManager.this::onUnreadResource);
            }
        });
    }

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

    /** A failed fetch keeps the last count. */
    private void onUnreadResource(Resource<UnReadMessageModel> resource) {
        if (resource == null || resource.status != 0 || resource.data == null) {
            return;
        }
        totalUnReadCount = resource.data.unreadCount;
        for (UnReadMessageObserver observer : observers) {
            observer.onReceiveMessage(totalUnReadCount);
        }
    }
}
