/*
 * Stands in for card types the app cannot draw, showing a fixed prompt whose link phrase is
 * coloured through an HTML font tag. A tap passes the context, the conversation's group, the
 * message and the row's extra data to the dealer listener registered with the SDK manager. It
 * extends the plain chat row rather than the card row.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * 不支持的卡片
 */
public class UnSupportCardRow extends BaseChatRow {

    private TextView mContentView;

    public UnSupportCardRow(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter, int conversationType, long conversationId) {
        super(context, msg, position, adapter, conversationType, conversationId);
    }

    @Override
    protected void onInflatView() {
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_dealer_row_send_unsupport_message
                : R.layout.item_dealer_row_received_unsupportmessage, this);
    }

    @Override
    protected void onFindViewById() {
        mContentView = (TextView) findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {
        // Html.fromHtml turns the font tag into a coloured span, so only the phrase inside it
        // takes that colour.
        mContentView.setText(Html.fromHtml("[当前版本不支持展示该消息，请<font color='#19AC81'>点击升级</font>]"));
        updateState();
        mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group is looked up by conversation id when tapped, not when the row is set
                // up.
                ImSdkManager.getInstance()
                        .getDealerListener().onUnSupportCardClick(mContext, DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
            }
        });
    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }
}
