package com.cylavik.nc.bizcore.messagecenter;

import com.cylavik.nc.core.user.UserHelper;

import tech.cylavik.com.message_center.OnUnReadMessageCallBack;

/**
 * Fetches the signed-in user's count of unread messages from the message center service and hands
 * it to the manager; a user who is not signed in has none.
 */
public class MessageCenterRepository {

    private final MessageCenterManager manager;

    MessageCenterRepository(MessageCenterManager manager) {
        this.manager = manager;
    }

    public void refresh() {
        if (!UserHelper.getInstance().isLoggedIn()) {
            manager.onCountChanged(0);
            return;
        }
        tech.cylavik.com.message_center.MessageCenterManager.getInstance().getUnReadMessageCount(
                UserHelper.getInstance().getUserId(), new OnUnReadMessageCallBack() {
                    @Override
                    public void onSuccess(int count) {
                        manager.onCountChanged(count);
                    }

                    @Override
                    public void onFail() {
                        // The last known count stays.
                    }
                });
    }

    public void refreshMessageCount() {
        refresh();
    }
}
