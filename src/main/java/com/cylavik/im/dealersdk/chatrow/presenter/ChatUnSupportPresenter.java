package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowUnSupportText;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * Rows of messages this version can't show.
 */
public class ChatUnSupportPresenter extends BaseChatRowPresenter {
    @Override
    protected BaseChatRow onCreateChatRow(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter,
                                          int convType, long convId) {
        return new ChatRowUnSupportText(context, msg, position, adapter, convType, convId);
    }
}
