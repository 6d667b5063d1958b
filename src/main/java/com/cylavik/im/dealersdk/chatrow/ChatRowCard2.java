/*
 * Chat row for an intention-deposit card that inflates one fixed layout for both senders. Taps on
 * the intention text are forwarded to the dealer listener held by ImSdkManager, together with the
 * conversation's group from DataManager and the row's extra data. onSetUpView does nothing, so the
 * bottom button area keeps the visibility set in the layout.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * 意向金卡片
 */

public class ChatRowCard2 extends BaseChatRow {

    private static final String TAG = ChatRowCard2.class.getSimpleName();
    private LinearLayout mBottomBtnLayout;
    private TextView mPayIntentionTv;

    public ChatRowCard2(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter, int convType, long convId) {
        super(context, msg, position, adapter, convType, convId);
    }

    @Override
    protected void onInflatView() {
        mInflater.inflate(R.layout.item_dealer_row_card_2, this);
    }

    @Override
    protected void onFindViewById() {
        mBottomBtnLayout = (LinearLayout) findViewById(R.id.bottom_btn_layout);
        mPayIntentionTv = (TextView) findViewById(R.id.intention_tv);
    }

    @Override
    public void onSetUpView() {

    }

    @Override
    protected void setClickListener() {
        // The base row's click handling is kept, and this card's own handler is added after it.
        super.setClickListener();
        mPayIntentionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at tap time, so one registered after the row was built
                // is still used. With no listener registered, the tap is ignored.
                if (ImSdkManager.getInstance().getDealerListener() != null) {
                    ImSdkManager.getInstance().getDealerListener().onIntentionClicked(mContext,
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
}
