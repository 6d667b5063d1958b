package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowHtml;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * Rows of rich-text messages (122).
 */
public class ChatHtmlPresenter extends BaseChatRowPresenter {
    @Override
    protected BaseChatRow onCreateChatRow(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter,
                                          int convType, long convId) {
        return new ChatRowHtml(context, msg, position, adapter, convType, convId);
    }
}
