package com.cylavik.paysdk;

/**
 * Receives the cashier's results.
 */
public interface IPayListener {
    void onResp(PayResultData result);

    /**
     * The user left the cashier without a result.
     */
    void onBack();
}
