/*
 * Chat row for a one-to-one card. Like the appointment card, it picks a send or received layout
 * from isMyself, shows the send state on the user's own messages when the view is set up, and
 * refreshes the whole list on update. Taps on its text call the dealer listener's on1V1Clicked
 * with the conversation's group and the row's extra data.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * 1v1卡片
 */

public class ChatRowCard4 extends BaseChatRow {

    private static final String TAG = ChatRowCard4.class.getSimpleName();
    private TextView mDealer1V1Tv;

    public ChatRowCard4(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter, int convType, long convId) {
        super(context, msg, position, adapter, convType, convId);
    }

    @Override
    protected void onInflatView() {
        // Which layout is inflated decides which of the two 1v1 layouts backs dealer_1v1_tv; both
        // are looked up by that id in onFindViewById.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_dealer_row_send_card4 : R.layout.item_dealer_row_received_card4, this);
    }

    @Override
    protected void onFindViewById() {
        mDealer1V1Tv = (TextView) findViewById(R.id.dealer_1v1_tv);
    }

    @Override
    public void onSetUpView() {
        updateSendState();
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        mDealer1V1Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens on a tap unless a dealer listener is registered at that moment.
                if (ImSdkManager.getInstance().getDealerListener() != null) {
                    ImSdkManager.getInstance().getDealerListener().on1V1Clicked(mContext,
                            DataManager.getInstance().getGroup(mConvId),
                            getExtraData());
                }
            }
        });
    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same mapping as the appointment card: -1 shows the error icon, 0 hides both indicators, and
     * 1 shows only the progress bar. Unknown states and received messages change nothing.
     */
    private void updateSendState() {
        if (isMyself(mMessage.getFrom())) {
            int resultCode = mMessage.getSendState();
            switch (resultCode) {
                case -1:
                    //发送失败
                    mStatusView.setVisibility(View.VISIBLE);
                    mProgressBar.setVisibility(View.GONE);
                    mStatusView.setImageResource(R.drawable.msg_error);
                    break;
                case 0:
                    //发送成功
                    mStatusView.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);
                    break;
                case 1:
                    //发送中
                    mStatusView.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
