/*
 * Wraps the pay screen's View interface, which extends BaseView<Object>. It declares the display
 * and navigation calls an implementing screen must handle: amount, title, toast and error display,
 * channel selection, detail lists, and routing to web view, QR code or HF pay flows.
 */
package com.cylavik.im.paysdk.contract;

import com.cylavik.im.paysdk.bean.PayModeData;

import java.util.List;

public class PayContract {

    public interface View extends BaseView<Object> {

        void showAmount(long amount);

        void showTitle(String title);

        void gotoWebView();

        void gotoQrCode(String requestSn, String wxurl, long amount, String payMode,String deepUrl);

        void gotoHFPay(String requestSn, String gatewayid, String trans_type, String pay_type, String rurl, String http_url);

        void makeCustomToast(String message);

        void setSelectChannel(PayModeData payModeData);

        void showDetail(List<PayModeData> list);

        void showError(String message);

        void finishSelf();

        /**
         * Overload taking no message, alongside showError(String).
         */
        void showError();

        void hideLoading();

    }

}
