package com.cylavik.nc.bizcore.messagecenter.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cylavik.nc.bizcore.messagecenter.MessageCenterManager;

/**
 * Runs while the main screen does (MainActivity starts and stops it): each start fetches the
 * user's count of unread messages, which the message center hands to its pages (the mine tab, the
 * car list).
 */
public class MessageCenterService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MessageCenterManager.getInstance().getRepository().fetchUnreadCount();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
