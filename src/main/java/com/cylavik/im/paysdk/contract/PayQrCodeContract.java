package com.cylavik.im.paysdk.contract;

/**
 * The QR-code pay screen and its presenter.
 */
public class PayQrCodeContract {

    public interface View extends BaseView<Presenter> {
        void onPaySuccess();

        void onPayError(String msg);

        void onPayContinue();

        void onPayQueryError(String msg);

        void onGetPayOrderSucc(String qrCode);

        void onGetPayOrderFail(String msg);
    }

    public interface Presenter {
        void queryPayResult();

        void requestPayOrder();
    }
}
