package com.cylavik.im.paysdk;

/**
 * Receives the pay results that PayManagerInner reports, and the user's leaving the cashier.
 */
public interface IPayListenerInner {
    void onResp(PayResultDataInner data);

    void onBack();
}
