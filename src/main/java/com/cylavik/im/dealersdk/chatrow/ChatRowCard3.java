/*
 * Chat row for a card that books a car viewing. The layout depends on the sender: a send layout
 * for the current user's messages and a received layout otherwise. For the user's own messages,
 * onSetUpView mirrors the message's send state into the base row's status icon and progress bar.
 * Taps on the appointment text go to the dealer listener's appointment callback, with the
 * conversation's group and the row's extra data.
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
 * 预约看车卡片
 */

public class ChatRowCard3 extends BaseChatRow {

    private static final String TAG = ChatRowCard3.class.getSimpleName();

    private TextView mAppointmentTv;

    public ChatRowCard3(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter, int convType, long convId) {
        super(context, msg, position, adapter, convType, convId);
    }

    @Override
    protected void onInflatView() {
        // The same isMyself check also gates updateSendState, so the layout and the send-state
        // display always agree for a given sender.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_dealer_row_send_card3 : R.layout.item_dealer_row_received_card3, this);
    }

    @Override
    protected void onFindViewById() {
        mAppointmentTv = (TextView) findViewById(R.id.appointment_tv);
    }

    @Override
    public void onSetUpView() {
        updateSendState();
    }


    @Override
    protected void setClickListener() {
        super.setClickListener();
        mAppointmentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing dealer listener makes the tap do nothing; the group is fetched fresh
                // on each tap using mConvId.
                if (ImSdkManager.getInstance().getDealerListener() != null) {
                    ImSdkManager.getInstance().getDealerListener().onAppointmentLookCarClicked(mContext,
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
     * Send state -1 shows the error icon and hides the spinner, 0 hides both, and 1 shows only the
     * spinner. For example, state 1 leaves mStatusView GONE and mProgressBar VISIBLE. Any other
     * value leaves both views as they were. Received messages skip this entirely.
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
