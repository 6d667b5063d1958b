package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowCardSystem;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * Rows of cards (130) in a user's style (styleType 1), drawn from their content as the system's are.
 */
public class ChatCardUserPresenter extends BaseChatRowPresenter {
    @Override
    protected BaseChatRow onCreateChatRow(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter,
                                          int convType, long convId) {
        return new ChatRowCardSystem(context, msg, position, adapter, convType, convId);
    }
}
