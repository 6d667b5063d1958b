package com.cylavik.im.dealersdk.listener;

import com.cylavik.im.model.remote.bean.CardMsgBean;

/**
 * Told the template card that the server made from a business's content, or why it could not.
 */
public interface ITemplateCardListener {
    void onGetTemplateCardSuccess(CardMsgBean cardBean);

    void onGetTemplateCardFail(String code, String message);
}
