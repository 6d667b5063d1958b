package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowImage;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * Rows of image messages (101).
 */
public class ChatImagePresenter extends BaseChatRowPresenter {
    @Override
    protected BaseChatRow onCreateChatRow(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter,
                                          int convType, long convId) {
        return new ChatRowImage(context, msg, position, adapter, convType, convId);
    }
}
