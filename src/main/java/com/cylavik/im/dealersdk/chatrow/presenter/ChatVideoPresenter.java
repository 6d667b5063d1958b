package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowVideo;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * Rows of short video messages (111).
 */
public class ChatVideoPresenter extends BaseChatRowPresenter {
    @Override
    protected BaseChatRow onCreateChatRow(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter,
                                          int convType, long convId) {
        return new ChatRowVideo(context, msg, position, adapter, convType, convId);
    }
}
