package com.cylavik.nc.im;

import com.cylavik.nc.html.utils.PollingRequestHelper;
import com.cylavik.nc.im.fragment.ChatCreateFragment;

/**
 * The app's side of the native chat's unread state: the unread messages of the user's chat are
 * asked for again and again (PollingRequestHelper), as the chat does when it is left.
 */
public final class IMHelper {

    private IMHelper() {
    }

    /** Starts asking for the unread messages of the chat; an unknown chat (-1) asks nothing. */
    public static void refreshUnreadState(long chatId) {
        if (chatId <= 0) {
            return;
        }
        PollingRequestHelper.getInstance(ChatCreateFragment.IM_TYPE).startPolling(chatId);
    }
}
