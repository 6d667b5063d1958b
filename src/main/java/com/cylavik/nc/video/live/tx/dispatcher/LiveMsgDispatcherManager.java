/*
 * Process-wide singleton in front of one LiveMsgDispatcher. Each dispatch method fills a single
 * reused LiveChatType with a type code and its data, checks the message's chat ID against the
 * configured one, and hands the event to the dispatcher. The dispatch methods are synchronized
 * because every call overwrites that shared event object. Observers should not keep the event
 * after their callback returns, since the next dispatch clears and refills it.
 */
package com.cylavik.nc.video.live.tx.dispatcher;

import android.text.TextUtils;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.video.live.tx.contract.IMsgDispatcher;
import com.cylavik.nc.video.live.tx.observer.LiveMsgObserver;

import java.util.List;

public class LiveMsgDispatcherManager {

    /**
     * Declared with the raw interface type, so its generic parameters are not checked here.
     */
    private final IMsgDispatcher dispatcher;

    private String chatId;

    private LiveMsgDispatcher.LiveChatType chatType;

    private LiveMsgDispatcherManager() {
        super();
        dispatcher = new LiveMsgDispatcher();
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization ensures there is only one, across all threads.
     */
    private static final class Holder {
        private static final LiveMsgDispatcherManager INSTANCE = new LiveMsgDispatcherManager();
    }

    public static LiveMsgDispatcherManager getInstance() {
        return Holder.INSTANCE;
    }

    public boolean addObserver(LiveMsgObserver observer) {
        return dispatcher.addObserver(observer);
    }

    /**
     * 设置chatId 标识 多个聊天
     */
    public LiveMsgDispatcherManager setChatId(String chatId) {
        // A null or empty chat ID turns off the chat ID check. The method returns this for
        // chaining.
        this.chatId = chatId;
        return this;
    }

    /**
     * 自定义请求更新消息
     */
    public synchronized boolean dispatchReqMsg(Object payload) {
        // Request payloads skip the chat ID check, so every observer receives them whatever chatId
        // is set.
        LiveMsgDispatcher.LiveChatType chatType = obtainChatType();
        chatType.type = 1;
        chatType.payload = payload;
        return dispatcher.dispatch(chatType);
    }

    /**
     * 分发直播间聊天消息
     */
    public synchronized boolean dispatchChatMsg(ChatMsgEntity chatMsg) {
        if (!checkChatId(chatMsg)) {
            return false;
        }
        LiveMsgDispatcher.LiveChatType chatType = obtainChatType();
        chatType.type = 2;
        chatType.chatMsg = chatMsg;
        return dispatcher.dispatch(chatType);
    }

    /**
     * 分发直播间历史聊天记录
     */
    public synchronized boolean dispatchChatMsgList(List<ChatMsgEntity> chatMsgList) {
        // Only the first element is checked. If its chat ID matches, the whole list is dispatched.
        if (Utils.isListEmpty(chatMsgList) || chatMsgList.get(0) == null) {
            return false;
        }
        if (!checkChatId(chatMsgList.get(0))) {
            return false;
        }
        LiveMsgDispatcher.LiveChatType chatType = obtainChatType();
        chatType.type = 3;
        chatType.chatMsgList = chatMsgList;
        return dispatcher.dispatch(chatType);
    }

    /**
     * 分发直播间控制消息
     */
    public synchronized boolean dispatchCtrlMsg(ChatMsgEntity chatMsg) {
        if (!checkChatId(chatMsg)) {
            return false;
        }
        LiveMsgDispatcher.LiveChatType chatType = obtainChatType();
        chatType.type = 4;
        chatType.chatMsg = chatMsg;
        return dispatcher.dispatch(chatType);
    }

    public void removeObserver(LiveMsgObserver observer) {
        dispatcher.removeObserver(observer);
    }

    public void clear() {
        dispatcher.clear();
    }

    /**
     * Reuses one event object and clears every field, with type reset to 0, so no data from the
     * previous dispatch carries into the next.
     */
    private LiveMsgDispatcher.LiveChatType obtainChatType() {
        if (chatType != null) {
            chatType.type = 0;
            chatType.chatMsg = null;
            chatType.chatMsgList = null;
            chatType.payload = null;
        } else {
            chatType = new LiveMsgDispatcher.LiveChatType();
        }
        return chatType;
    }

    private boolean checkChatId(ChatMsgEntity msg) {
        if (msg == null) {
            return false;
        }
        if (TextUtils.isEmpty(chatId)) { // 不做校验
            return true;
        }
        // The message's chat ID is compared with chatId parsed as a long. For example, a chatId of
        // "123" matches a message whose getChatId() is 123.
        return msg.getChatId() == Utils.parseLongOrZero(chatId);
    }
}
