package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;

/**
 * 文件消息: the file's name and size; a tap hands the message to the screen (which opens the
 * file's download), a long press opens the message's menu.
 */
public class ChatRowFile extends BaseChatRow {
    private View mBubble;
    private TextView mFileName;
    private TextView mFileSize;

    public ChatRowFile(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int convType, long convId) {
        super(context, message, position, adapter, convType, convId);
    }

    @Override
    protected void onInflatView() {
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_dealer_row_send_file
                : R.layout.item_dealer_row_received_file, this);
    }

    @Override
    protected void onFindViewById() {
        mBubble = findViewById(R.id.ll_file_bubble);
        mFileName = findViewById(R.id.tv_file_name);
        mFileSize = findViewById(R.id.tv_file_size);
    }

    @Override
    protected void onSetUpView() {
        FileMsgEntity file = mMessage.getFileMsg();
        mFileName.setText(file == null || file.getName() == null ? "" : file.getName());
        mFileSize.setText(file == null ? "" : Formatter.formatFileSize(mContext, file.getSize()));
        updateState();
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        mBubble.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsMultiSelected) {
                    handleMultiForward();
                } else if (mItemClickListener != null) {
                    mItemClickListener.onBubbleClick(mMessage);
                }
            }
        });
        mBubble.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                return true;
            }
        });
    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }
}
