package com.cylavik.paysdk;

import android.content.Context;

import com.cylavik.im.paysdk.IPayListenerInner;
import com.cylavik.im.paysdk.PayManagerInner;
import com.cylavik.im.paysdk.PayResultDataInner;

/**
 * The cashier's entry: starts its pay screen for an order and hands its results on.
 */
public class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
    }

    private PayManager() {
    }

    /**
     * @param mode 1 for the native cashier, 0 for the web one
     */
    public void init(Context context, String userAgent, final IPayListener listener, int mode) {
        PayManagerInner.getInstance().init(null, userAgent, new IPayListenerInner() {
            @Override
            public void onResp(PayResultDataInner data) {
                if (listener != null) {
                    listener.onResp(convert(data));
                }
            }

            @Override
            public void onBack() {
                if (listener != null) {
                    listener.onBack();
                }
            }
        }, mode);
    }

    public void startPay(Context context, String requestSn) {
        PayManagerInner.getInstance().startPayActivity(context, requestSn);
    }

    /**
     * Ends the pay flow: a WeChat answer that comes later goes nowhere.
     */
    public void finish() {
        PayManagerInner.getInstance().clearWxPayResultListener();
    }

    /**
     * WeChat's answer to a payment, from the app's WXPayEntryActivity.
     */
    public void onWxResult(int errCode) {
        PayManagerInner.getInstance().onWxPayResult(errCode);
    }

    static PayResultData convert(PayResultDataInner data) {
        PayResultData result = new PayResultData();
        result.code = data.resultCode;
        result.message = data.message;
        if (data.resultInfo != null) {
            result.channel = data.resultInfo.channel;
            result.requestSn = data.resultInfo.requestSn;
        }
        return result;
    }
}
