package com.cylavik.im.imsdk.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cylavik.im.MarsFacade;
import com.cylavik.im.imsdk.callback.live.GZMsgCallBack;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.task.C2GSendTask;
import com.cylavik.im.wrapper.callback.TaskCallback;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The chat of one live room (the room's scene id is the chat's id): makes the registered user's
 * messages and sends them to the room over the long link, and tells the room's callback whether
 * they went out.
 */
public class LiveChatHelper {
    /** A text message's type (a type at or above 100 goes on the wire with 100 taken off). */
    public static final int MSG_TYPE_TEXT = 100;

    private final long chatId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile GZMsgCallBack msgCallBack;
    private long localId;

    /** The open chats, which hear their room's pushed messages. */
    private static final Set<LiveChatHelper> OPEN = new CopyOnWriteArraySet<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public LiveChatHelper(Context context, long chatId) {
        this.chatId = chatId;
        OPEN.add(this);
    }

    /** Hands a pushed message to the chat of its room, on the main thread. */
    public static void dispatch(final ChatMsgEntity msg, final boolean ctrl) {
        for (final LiveChatHelper helper : OPEN) {
            if (helper.chatId != msg.getChatId()) {
                continue;
            }
            MAIN.post(() -> {
                GZMsgCallBack cb = helper.msgCallBack;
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

    public void setGZMsgCallBack(GZMsgCallBack callBack) {
        this.msgCallBack = callBack;
    }

    public ChatMsgEntity createTextMsg(String content) {
        ChatMsgEntity entity = new ChatMsgEntity();
        entity.setMsgId(--localId);
        entity.setChatId(chatId);
        entity.setMsgType(MSG_TYPE_TEXT);
        entity.setContent(content);
        entity.setSenderId(String.valueOf(IMLibManager.getInstance().getUid()));
        entity.setSenderName(IMLibManager.getInstance().getUserName());
        entity.setFromAvatar(IMLibManager.getInstance().getUserAvatar());
        entity.setCreateTime(System.currentTimeMillis());
        return entity;
    }

    public void sendMsg(final ChatMsgEntity entity) {
        int type = entity.getMsgType() >= 100 ? entity.getMsgType() - 100 : entity.getMsgType();
        C2GSendTask task = new C2GSendTask(entity.getSenderId(), entity.getSenderName(), entity.getFromAvatar(),
                String.valueOf(chatId), entity.getContent(), type, "", entity.getMsgId());
        task.setTaskCallBack(new TaskCallback<C2GSendTask>() {
            @Override
            public void onTaskEnd(final C2GSendTask task, final int errType, final int errCode) {
                mainHandler.post(() -> {
                    GZMsgCallBack callBack = msgCallBack;
                    if (callBack == null) {
                        return;
                    }
                    if (errType == 0 && task.getMsgServerId() > 0) {
                        entity.setMsgId(task.getMsgServerId());
                        callBack.sendMsgSuccess(entity);
                    } else {
                        callBack.sendMsgFail(errCode, "send failed (" + errType + ")");
                    }
                });
            }
        });
        MarsFacade.sendTask(task);
    }

    /** The room's chat is left: nothing more is told to the callback. */
    public void destroy() {
        OPEN.remove(this);
        msgCallBack = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
