package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowCardSystem;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * Rows of cards (130) in the system's style (styleType 0).
 */
public class ChatCardSystemPresenter extends BaseChatRowPresenter {
    @Override
    protected BaseChatRow onCreateChatRow(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter,
                                          int convType, long convId) {
        return new ChatRowCardSystem(context, msg, position, adapter, convType, convId);
    }
}
