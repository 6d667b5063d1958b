package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * 控制消息: a notice in the middle of the chat (a recalled message, a notice made on this
 * device), its text the message's content.
 */
public class ChatRowCtrlMsg extends BaseChatRow {
    private TextView mContentView;

    public ChatRowCtrlMsg(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int convType, long convId) {
        super(context, message, position, adapter, convType, convId);
    }

    @Override
    protected void onInflatView() {
        mInflater.inflate(R.layout.item_dealer_row_ctrl_message, this);
    }

    @Override
    protected void onFindViewById() {
        mContentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    protected void onSetUpView() {
        mContentView.setText(mMessage.getContent());
    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }
}
