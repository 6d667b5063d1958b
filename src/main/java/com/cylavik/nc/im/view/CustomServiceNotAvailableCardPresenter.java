/*
 * Presenter that builds service-unavailable card rows and carries the card type chosen at
 * construction into each view it creates.
 */
package com.cylavik.nc.im.view;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.presenter.BaseChatRowPresenter;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

public class CustomServiceNotAvailableCardPresenter extends BaseChatRowPresenter {

    /**
     * Stays 0 when the no-argument constructor is used; the view maps 0, and any other value, to
     * two different source strings.
     */
    private int cardType;
    public CustomServiceNotAvailableCardPresenter() {

    }

    public CustomServiceNotAvailableCardPresenter(int cardType) {
        this.cardType = cardType;
    }

    @Override
    protected BaseChatRow onCreateChatRow(Context context, ChatMsgEntity msg, int position,
                                          BaseAdapter adapter, int status, long timeStamp) {
        return new CustomServiceNotAvailableCardView(context, msg, position, adapter, status, timeStamp, cardType);
    }
}
