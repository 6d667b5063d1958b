package com.cylavik.im.livechat;

import android.content.Context;

/**
 * The older live chat's name of the chat of one live room
 * ({@link com.cylavik.im.imsdk.live.LiveChatHelper}, which also hears the room's pushed messages
 * that the live chat's parsers hand to {@code dispatch}).
 */
public class LiveChatHelper extends com.cylavik.im.imsdk.live.LiveChatHelper {

    public LiveChatHelper(Context context, long chatId) {
        super(context, chatId);
    }
}
