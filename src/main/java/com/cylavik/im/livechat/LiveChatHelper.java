package com.cylavik.im.livechat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cylavik.im.imsdk.callback.live.GZMsgCallBack;
import com.cylavik.im.model.entity.ChatMsgEntity;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The older live chat's name of the chat of one live room
 * ({@link com.cylavik.im.imsdk.live.LiveChatHelper}); it also hears the room's pushed messages,
 * which the live chat's parsers hand to it.
 */
public class LiveChatHelper extends com.cylavik.im.imsdk.live.LiveChatHelper {

    private static final Set<LiveChatHelper> OPEN = new CopyOnWriteArraySet<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final long chatId;
    private volatile GZMsgCallBack callBack;

    public LiveChatHelper(Context context, long chatId) {
        super(context, chatId);
        this.chatId = chatId;
        OPEN.add(this);
    }

    @Override
    public void setGZMsgCallBack(GZMsgCallBack callBack) {
        super.setGZMsgCallBack(callBack);
        this.callBack = callBack;
    }

    @Override
    public void destroy() {
        OPEN.remove(this);
        callBack = null;
        super.destroy();
    }

    /** Hands a pushed message to the chat of its room, on the main thread. */
    public static void dispatch(final ChatMsgEntity msg, final boolean ctrl) {
        for (final LiveChatHelper helper : OPEN) {
            if (helper.chatId != msg.getChatId()) {
                continue;
            }
            MAIN.post(() -> {
                GZMsgCallBack cb = helper.callBack;
                if (cb == null) {
                    return;
                }
                if (ctrl) {
                    cb.receiveCtrlMsg(msg);
                } else {
                    cb.receiveOneMsg(msg);
                }
            });
        }
    }
}
