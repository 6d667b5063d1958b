package com.cylavik.im.dealersdk.listener;

import com.cylavik.im.dealersdk.adapter.MessageAdapter;
import com.cylavik.im.dealersdk.chatrow.presenter.BaseChatRowPresenter;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * The app's own rows of the chat, for its custom messages (type 132): their view types (from 1001
 * on, getViewTypeCount of them) and the presenters that draw them.
 */
public interface ICustomMsgAdapter {
    void setMessageAdapter(MessageAdapter messageAdapter);

    int getItemViewType(ChatMsgEntity message);

    BaseChatRowPresenter getCustomMsgPresenter(ChatMsgEntity chatMsgEntity);

    int getViewTypeCount();
}
