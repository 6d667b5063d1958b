/*
 * Shows a message type the client cannot display as a send or receive row, with a fixed prompt to
 * update in place of the content and the usual status update.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * 文本消息
 */
public class ChatRowUnSupportText extends BaseChatRow {

    private TextView mContentView;

    public ChatRowUnSupportText(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int cellType, long source) {
        super(context, message, position, adapter, cellType, source);
    }

    @Override
    protected void onInflatView() {
        mInflater.inflate(isMyself(mMessage.getFrom()) ?
                R.layout.item_dealer_row_send_unsupport_message
                : R.layout.item_dealer_row_received_unsupportmessage, this);
    }

    @Override
    protected void onFindViewById() {
        mContentView = ((TextView) findViewById(R.id.tv_chatcontent));
    }

    @Override
    public void onSetUpView() {
        // The message content is never shown; every such row shows the same resource string.
        mContentView.setText(mContext.getString(R.string.un_support_msg_please_update_version));
        // 更新消息状态
        updateState();
    }

    @Override
    protected void onUpdateView() {
        // Refreshes the whole list through the adapter.
        mAdapter.notifyDataSetChanged();
    }

}
