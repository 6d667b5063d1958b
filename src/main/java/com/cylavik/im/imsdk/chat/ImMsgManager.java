package com.cylavik.im.imsdk.chat;

import android.os.Handler;
import android.os.Looper;

import com.cylavik.im.MarsFacade;
import com.cylavik.im.dealersdk.listener.ITemplateCardListener;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.callback.GZSendChatMsgCallBack;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.imsdk.msg.OnMessageSendListener;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.CardMsgBean;
import com.cylavik.im.task.C2CSendTask;
import com.cylavik.im.task.C2GSendTask;
import com.cylavik.im.task.SyncSendMessageTask;
import com.cylavik.im.wrapper.callback.TaskCallback;
import com.cylavik.im.wrapper.remote.MarsTaskWrapper;
import com.tencent.mars.xlog.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends the chat's messages over the long link (one-to-one as C2CSendTask, groups as
 * C2GSendTask), keeps their state (1 sending, 0 sent with the server's id and time, -1 failed) in
 * the conversation and the database, and knows which conversation the chat shows.
 */
public class ImMsgManager {
    private static final String TAG = "ImMsgManager";
    /** The event the chat takes a message made on this device with (ChatPresenter adds it). */
    public static final int EVENT_LOCAL_MSG = 268435526;

    private static final ImMsgManager INSTANCE = new ImMsgManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Long, Long> syncedReadIds = new ConcurrentHashMap<>();
    private volatile long currentConvId = -1L;
    private volatile int currentChatType;

    public static ImMsgManager getInstance() {
        return INSTANCE;
    }

    public long getCurrentConvId() {
        return currentConvId;
    }

    public void setCurrentConvId(long convId) {
        currentConvId = convId;
    }

    public int getCurrentChatType() {
        return currentChatType;
    }

    public void setCurrentChatType(int chatType) {
        currentChatType = chatType;
    }

    /** Stores the message and adds it to its conversation; the listener (may be null) hears then. */
    public void addChatMsgEntity(ChatMsgEntity msg, OnMessageSendListener listener) {
        if (msg == null) {
            return;
        }
        ChatMsgDaoUtil.insert(msg);
        MessageManager.getInstance().addChatMsgToConversation(msg);
        if (listener != null) {
            listener.onMessageSaved();
        }
    }

    /**
     * Sends the message. The callback (may be null) hears on the main thread whether the server
     * took it.
     */
    public void sendMsg(final ChatMsgEntity msg, final GZSendChatMsgCallBack callBack) {
        if (msg == null) {
            return;
        }
        msg.setSendState(ChatMsgEntity.SEND_STATE_SENDING);
        int wireType = msg.getMsgType() >= 100 ? msg.getMsgType() - 100 : msg.getMsgType();
        MarsTaskWrapper task;
        if (msg.getConvType() == ImChatMsgHelper.CONV_TYPE_C2C) {
            C2CSendTask c2c = new C2CSendTask(msg.getFrom(), msg.getFromName(), msg.getFromAvatar(),
                    String.valueOf(msg.getConvId()), msg.getContent(), wireType, msg.getExtra(), msg.getMsgLocalId());
            c2c.setTaskCallBack(new TaskCallback<C2CSendTask>() {
                @Override
                public void onTaskEnd(C2CSendTask task, int errType, int errCode) {
                    onSendEnd(msg, errType, errCode, task.getMsgServerId(), task.getTimeStamp(), callBack);
                }
            });
            task = c2c;
        } else {
            C2GSendTask c2g = new C2GSendTask(msg.getFrom(), msg.getFromName(), msg.getFromAvatar(),
                    String.valueOf(msg.getConvId()), msg.getContent(), wireType, msg.getExtra(), msg.getMsgLocalId());
            c2g.setTaskCallBack(new TaskCallback<C2GSendTask>() {
                @Override
                public void onTaskEnd(C2GSendTask task, int errType, int errCode) {
                    onSendEnd(msg, errType, errCode, task.getMsgServerId(), task.getTimeStamp(), callBack);
                }
            });
            task = c2g;
        }
        MarsFacade.sendTask(task);
    }

    private void onSendEnd(final ChatMsgEntity msg, final int errType, final int errCode, long msgId, long timestamp,
                           final GZSendChatMsgCallBack callBack) {
        final boolean sent = errType == 0 && msgId > 0;
        if (sent) {
            msg.setMsgSvrId(msgId);
            if (timestamp > 0) {
                msg.setCreateTime(timestamp);
            }
        } else {
            Log.i(TAG, "send failed errType=" + errType + " errCode=" + errCode);
        }
        MessageManager.getInstance().updateMsgState(msg, sent ? ChatMsgEntity.SEND_STATE_SENT : ChatMsgEntity.SEND_STATE_FAILED);
        if (callBack == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (sent) {
                    callBack.sendMsgSuccess(msg);
                } else {
                    callBack.sendMsgFail(errCode, "send failed (" + errType + ")");
                }
            }
        });
    }

    /** Sends a text to the conversation, shown in it as the user's own message. */
    public void sendTextMsg(String text, long convId, int convType, GZSendChatMsgCallBack callBack) {
        ChatMsgEntity msg = ImChatMsgHelper.getInstance().createTextMsg(text, String.valueOf(convId), convType);
        addChatMsgEntity(msg, null);
        sendMsg(msg, callBack);
    }

    /**
     * Shows a notice in the conversation that only this device has (a control message, not sent).
     */
    public void sendLocalCtrlMsg(String content, String convId, int convType) {
        ChatMsgEntity msg = ImChatMsgHelper.getInstance().createTextMsg(content, convId, convType);
        msg.setMsgType(MessageUtils.MSG_TYPE_LOCAL_CTRL);
        msg.setSendState(ChatMsgEntity.SEND_STATE_SENT);
        ChatMsgDaoUtil.insert(msg);
        LocalEventManager.getInstance().sendEvent(EVENT_LOCAL_MSG, msg);
    }

    /**
     * Recalls the user's sent message: the recall command goes to the conversation, and once the
     * server took it the message turns into the notice that it was recalled.
     */
    public void sendRecallMsg(final ChatMsgEntity recalled, final GZSendChatMsgCallBack callBack) {
        ChatMsgEntity command = ImChatMsgHelper.getInstance().createTextMsg(String.valueOf(recalled.getMsgSvrId()),
                String.valueOf(recalled.getConvId()), recalled.getConvType());
        command.setMsgType(MessageUtils.MSG_TYPE_RECALL);
        sendMsg(command, new GZSendChatMsgCallBack() {
            @Override
            public void sendMsgSuccess(ChatMsgEntity chatMsgEntity) {
                recalled.setMsgType(MessageUtils.MSG_TYPE_RECALL_NOTICE);
                recalled.setContent("你撤回了一条消息");
                recalled.setFileMsg(null);
                MessageManager.getInstance().updateMsgState(recalled, ChatMsgEntity.SEND_STATE_SENT);
                if (callBack != null) {
                    callBack.sendMsgSuccess(recalled);
                }
            }

            @Override
            public void sendMsgFail(int state, String desc) {
                if (callBack != null) {
                    callBack.sendMsgFail(state, desc);
                }
            }
        });
    }

    /** Tells the chat's staff that the user opened the chat page (a command, not shown). */
    public void sendOpenBubblePage(String convId, int convType, GZSendChatMsgCallBack callBack) {
        sendCommand(MessageUtils.MSG_TYPE_OPEN_BUBBLE_PAGE, "", convId, convType, callBack);
    }

    /** Asks for the conversation to be handed to a person (a command, not shown). */
    public void sendDistribute(String convId, int convType, String content, GZSendChatMsgCallBack callBack) {
        sendCommand(MessageUtils.MSG_TYPE_DISTRIBUTE, content, convId, convType, callBack);
    }

    private void sendCommand(int type, String content, String convId, int convType, GZSendChatMsgCallBack callBack) {
        ChatMsgEntity command = ImChatMsgHelper.getInstance().createTextMsg(content, convId, convType);
        command.setMsgType(type);
        sendMsg(command, callBack);
    }

    /** Asks the server for the template card of a business's content (a car card, ...). */
    public void getTemplateCardInfo(String appId, String businessId, String businessLineId, String cardId,
                                    String content, String businessData, String traceId, String extra,
                                    final ITemplateCardListener listener) {
        RemoteDataSourceManager.getInstance().getCardMessageContent(appId, businessId, businessLineId, cardId, content,
                businessData, traceId, extra, new RemoteApiCallback<CardMsgBean>() {
                    @Override
                    public void onFailure(final int errorCode, final String message) {
                        mainHandler.post(() -> listener.onGetTemplateCardFail(String.valueOf(errorCode), message));
                    }

                    @Override
                    public void onSuccess(final CardMsgBean data) {
                        mainHandler.post(() -> {
                            if (data == null) {
                                listener.onGetTemplateCardFail("-1", "no card");
                            } else {
                                listener.onGetTemplateCardSuccess(data);
                            }
                        });
                    }
                });
    }

    /** All messages of the conversation are read: its unread count goes to 0. */
    public void setAllMsgRead(long convId) {
        ConversationEntity conv = DataManager.getInstance().getConversation(convId);
        if (conv != null && conv.getUnreadCount() != 0) {
            conv.setUnreadCount(0);
            DataManager.getInstance().updateUI();
        }
    }

    /**
     * Tells the server up to which message the conversation was read (why: the caller's reason
     * code); a position already told is not sent again.
     */
    public void execChatSyncTask(ConversationEntity conv, int why) {
        if (conv == null || conv.getLastMsgId() <= 0) {
            return;
        }
        Long synced = syncedReadIds.get(conv.getConvId());
        if (synced != null && synced == conv.getLastMsgId()) {
            return;
        }
        syncedReadIds.put(conv.getConvId(), conv.getLastMsgId());
        Log.i(TAG, "sync read conv=" + conv.getConvId() + " why=" + why);
        MarsFacade.sendTask(new SyncSendMessageTask(conv.getConvId(), conv.getLastMsgId()));
    }
}
