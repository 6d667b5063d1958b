/*
 * Runs the QR-code payment screen. requestPayOrder asks the server for a direct-connect channel
 * order and passes the QR image data to the view. queryPayResult checks whether the order has been
 * paid. Success and failure are reported to PayManagerInner with requestSn, payOrderId, amount and
 * paymentType as the pay mode, and then passed to the view. Both calls deliver their results on
 * the main thread and ignore them once the view is inactive.
 */
package com.cylavik.im.paysdk.presenter;

import android.text.TextUtils;

import com.cylavik.im.paysdk.PayManagerInner;
import com.cylavik.im.paysdk.bean.ChannelOrderData;
import com.cylavik.im.paysdk.bean.ChannelOrderReqData;
import com.cylavik.im.paysdk.bean.PayResultData;
import com.cylavik.im.paysdk.contract.PayQrCodeContract;
import com.cylavik.im.paysdk.controller.PayRequest;
import com.cylavik.im.paysdk.paybase.network.BaseRespData;
import com.cylavik.im.paysdk.paybase.network.RemoteResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PayQrCodePresenter extends BasePresenter<PayQrCodeContract.View> implements PayQrCodeContract.Presenter {

    /**
     * These values come from the checkout screen; payOrderId is replaced whenever requestPayOrder
     * receives a new order.
     */
    private String requestSn;
    private String paymentType;
    private long amount;
    private String payOrderId;

    public PayQrCodePresenter(PayQrCodeContract.View view, String requestSn, String paymentType, long amount, String payOrderId) {
        super(view);
        this.requestSn = requestSn;
        this.paymentType = paymentType;
        this.amount = amount;
        this.payOrderId = payOrderId;
    }

    /**
     * 支付结果查询
     */
    @Override
    public void queryPayResult() {
        // Queries by requestSn with a fixed query type, not by payOrderId.
        PayRequest.getInstance().queryPayResult(requestSn, "F2F_PAY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RemoteResponse<BaseRespData<PayResultData>>>() {
                    @Override
                    public void accept(RemoteResponse<BaseRespData<PayResultData>> response) throws Exception {
                        if (!view.isActive()) {
                            return;
                        }
                        if (response.code == 0) {
                            BaseRespData<PayResultData> respData = response.data;
                            // Only respData.type decides the outcome here, not its inner code. "S"
                            // reports success, "E" reports failure with the server message, and
                            // any other value tells the view to keep waiting.
                            if (respData != null) {
                                //处理支付结果(S 支付成功，E 支付失败，其余继续等待)
                                String msg = respData.message;
                                switch (respData.type) {
                                    case "S": {
                                        PayManagerInner.getInstance().notifySuccess(PayManagerInner.buildResultInfo(requestSn, payOrderId, amount, paymentType));
                                        view.onPaySuccess();
                                        break;
                                    }
                                    case "E": {
                                        PayManagerInner.getInstance().notifyFailure(PayManagerInner.buildResultInfo(requestSn, payOrderId, amount, paymentType), msg);
                                        view.onPayError(msg);
                                        break;
                                    }
                                    default: {
                                        view.onPayContinue();
                                        break;
                                    }
                                }
                            } else {
                                // A null payload goes to onPayQueryError, which is separate from
                                // the payment failure path and reports nothing to PayManagerInner.
                                view.onPayQueryError("支付结果查询为空");
                            }
                        } else {
                            // A non-zero outer code is shown with the response message appended.
                            view.onPayQueryError("支付结果查询失败 " + response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!view.isActive()) {
                            return;
                        }
                        // Network or parsing errors are handled the same way as a failed query.
                        view.onPayQueryError("支付结果查询失败 异常");
                    }
                });
    }

    /**
     * 请求扫码支付订单
     */
    @Override
    public void requestPayOrder() {
        ChannelOrderReqData reqData = new ChannelOrderReqData();
        reqData.requestSn = requestSn;
        reqData.deviceInfo = PayManagerInner.getInstance().getDeviceId();
        // Integer.parseInt throws on a non-numeric paymentType. switchDirectConn is 1 here, unlike
        // the 0 that PayPresenter sends.
        reqData.paymentType = Integer.parseInt(paymentType);
        reqData.switchDirectConn = 1;
        PayRequest.getInstance().getChannelOrder(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RemoteResponse<BaseRespData<ChannelOrderData>>>() {
                    @Override
                    public void accept(RemoteResponse<BaseRespData<ChannelOrderData>> response) throws Exception {
                        if (!view.isActive()) {
                            return;
                        }
                        if (response.code == 0) {
                            BaseRespData<ChannelOrderData> data = response.data;
                            if (data != null) {
                                if (data.code == 0) {
                                    if (data.data != null && !TextUtils.isEmpty(data.data.payMode)) {
                                        // Stored before the mode check, so later result reports
                                        // use this order's id.
                                        payOrderId = data.data.payOrderId;

                                        // Only the four QR modes pass appData to the view as the
                                        // image. Any other mode, a null payload or an empty
                                        // payMode leaves the view without a callback.
                                        if (data.data.payMode.equals("4")
                                                || data.data.payMode.equals("9")
                                                || data.data.payMode.equals("5")
                                                || data.data.payMode.equals("10")) {
                                            //需要扫码
                                            String img = data.data.appData;
                                            view.onGetPayOrderSucc(img);
                                        }
                                    }
                                } else {
                                    // An inner error shows the server's message.
                                    view.onGetPayOrderFail(data.message);
                                }
                            } else {
                                // A null inner payload gets a generic data error message.
                                view.onGetPayOrderFail("网络请求数据异常");
                            }
                        } else {
                            // A non-zero outer code passes the response message to the view.
                            view.onGetPayOrderFail(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!view.isActive()) {
                            return;
                        }
                        // Any thrown error reaches the view as a generic failure.
                        view.onGetPayOrderFail("异常");
                    }
                });
    }

}
