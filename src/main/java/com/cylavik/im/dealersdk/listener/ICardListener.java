package com.cylavik.im.dealersdk.listener;

import com.cylavik.im.model.remote.bean.CardInfo;

/**
 * Told whether the card asked of the server came.
 */
public interface ICardListener {
    void onGetCardSuccess(CardInfo cardInfo);

    void onGetCardFail(String error);
}
