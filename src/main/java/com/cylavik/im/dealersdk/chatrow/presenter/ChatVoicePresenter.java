package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowVoice;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * Rows of voice messages (102).
 */
public class ChatVoicePresenter extends BaseChatRowPresenter {
    @Override
    protected BaseChatRow onCreateChatRow(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter,
                                          int convType, long convId) {
        return new ChatRowVoice(context, msg, position, adapter, convType, convId);
    }
}
