package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowFile;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * Rows of file messages (103).
 */
public class ChatFilePresenter extends BaseChatRowPresenter {
    @Override
    protected BaseChatRow onCreateChatRow(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter,
                                          int convType, long convId) {
        return new ChatRowFile(context, msg, position, adapter, convType, convId);
    }
}
