package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowCtrlMsg;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * Rows of control messages (notices such as a recalled message).
 */
public class ChatCtrlMsgPresenter extends BaseChatRowPresenter {
    @Override
    protected BaseChatRow onCreateChatRow(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter,
                                          int convType, long convId) {
        return new ChatRowCtrlMsg(context, msg, position, adapter, convType, convId);
    }
}
