/*
 * Chat row for a card message whose bottom button area is hidden. It inflates a fixed card layout,
 * looks up the button container, sets that container to GONE when the view is set up, and
 * refreshes the whole list when the row is updated.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * 卡片消息，不显示底部按钮
 */

public class ChatRowCard1 extends BaseChatRow {

    private static final String TAG = ChatRowCard1.class.getSimpleName();

    private LinearLayout mBottomBtnLayout;

    public ChatRowCard1(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter, int convType, long convId) {
        super(context, msg, position, adapter, convType, convId);
    }

    @Override
    protected void onInflatView() {
        mInflater.inflate(R.layout.item_dealer_row_card_1, this);
    }

    @Override
    protected void onFindViewById() {
        mBottomBtnLayout = (LinearLayout) findViewById(R.id.bottom_btn_layout);
    }

    @Override
    public void onSetUpView() {
        // This uses the field set in onFindViewById, so it needs that lookup to have run first;
        // otherwise mBottomBtnLayout is still null here.
        mBottomBtnLayout.setVisibility(GONE);
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();

    }

    @Override
    protected void onUpdateView() {
        // This refreshes every row of the shared adapter, not just this one.
        mAdapter.notifyDataSetChanged();
    }
}
