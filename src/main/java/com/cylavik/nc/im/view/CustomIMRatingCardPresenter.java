/*
 * Chat row presenter that creates a rating card view for each message, passing all row arguments
 * through unchanged.
 */
package com.cylavik.nc.im.view;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.presenter.BaseChatRowPresenter;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

public class CustomIMRatingCardPresenter extends BaseChatRowPresenter {
    @Override
    protected BaseChatRow onCreateChatRow(Context context, ChatMsgEntity msg, int position,
                                          BaseAdapter adapter, int status, long timeStamp) {
        // A new view is built on each call, so no card instance is reused by this presenter.
        return new CustomIMRatingCardView(context, msg, position, adapter, status, timeStamp);
    }
}
