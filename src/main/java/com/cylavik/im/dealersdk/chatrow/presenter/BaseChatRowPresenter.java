package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.listener.MessageListItemClickListener;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * Makes the row of one kind of message (onCreateChatRow) and binds a message to it; the chat list
 * keeps the presenter in the row's tag and binds it again when the row is reused.
 */
public abstract class BaseChatRowPresenter {
    private BaseChatRow mChatRow;

    public BaseChatRow createChatRow(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter,
                                     int convType, long convId) {
        mChatRow = onCreateChatRow(context, msg, position, adapter, convType, convId);
        return mChatRow;
    }

    /** Shows the message in the row (multiSelected: the list picks messages to forward). */
    public void setup(ChatMsgEntity msg, int position, MessageListItemClickListener listener, boolean multiSelected) {
        mChatRow.setUpView(msg, position, listener, multiSelected);
    }

    public BaseChatRow getChatRow() {
        return mChatRow;
    }

    protected abstract BaseChatRow onCreateChatRow(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter,
                                                   int convType, long convId);
}
