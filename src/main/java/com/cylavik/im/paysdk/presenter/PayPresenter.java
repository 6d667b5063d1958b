/*
 * Drives the checkout screen. It loads the order's payment info and keeps only the channels the
 * device supports. When the user picks a channel, it requests a channel order and passes that
 * order's app data to the matching payment SDK, the web page or the QR screen. Results from WeChat
 * (via PayManagerInner), HFPay (via its listener) and Alipay (via a worker thread) all go through
 * the notify helpers. Those helpers report the shared requestSn, payOrderId, amount and payMode
 * fields. amount and userName are set only when loadPayInfo succeeds, and onDestroy unregisters
 * the WeChat listener set in the constructor.
 */
package com.cylavik.im.paysdk.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.chinaums.mposplugin.aar.UmsPayManager;
import com.cylavik.crm.biz.pay.upos.UPos;
import com.cylavik.crm.biz.pay.upos.UPosManager;
import com.cylavik.hfpay.HFPayManager;
import com.cylavik.im.paysdk.PayManagerInner;
import com.cylavik.im.paysdk.WxPayResultListener;
import com.cylavik.im.paysdk.bean.ChannelOrderData;
import com.cylavik.im.paysdk.bean.ChannelOrderReqData;
import com.cylavik.im.paysdk.bean.PayInfoData;
import com.cylavik.im.paysdk.bean.PayModeData;
import com.cylavik.im.paysdk.bean.PayModelReqData;
import com.cylavik.im.paysdk.bean.PayResult;
import com.cylavik.im.paysdk.contract.PayContract;
import com.cylavik.im.paysdk.controller.PayRequest;
import com.cylavik.im.paysdk.paybase.network.BaseRespData;
import com.cylavik.im.paysdk.paybase.network.RemoteResponse;
import com.cylavik.im.paysdk.paybase.util.PayConvertUtil;
import com.cylavik.im.paysdk.util.ChannelUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class PayPresenter extends BasePresenter<PayContract.View> implements WxPayResultListener {

    /**
     * Identifies the payment request; it is sent with each server call here and included in every
     * result report.
     */
    private String requestSn;
    /**
     * Channel code put into result reports. It stays "0" until loadPayInfo selects a default
     * channel, and is then replaced by each channel order's payMode.
     */
    private String payMode = "0";

    /**
     * Set from each successful channel order response, so result reports and the QR screen refer
     * to the latest order; it is null before the first order.
     */
    private String payOrderId;
    /**
     * Order amount from loadPayInfo, 0 until that succeeds. It is passed unconverted to the QR
     * screen and to HFPay.
     */
    private long amount;
    private String userName;
    /**
     * Set just before a WeChat request is prepared and cleared by onWxPayResult or onResume. While
     * it is set, payByAlipay refuses to start.
     */
    private boolean wxPaying;
    /**
     * Prevents a second Alipay payment from starting while one is still running on its worker
     * thread; it is only read and cleared on the UI thread.
     */
    private boolean payInProgress;

    /**
     * Registers listeners at construction, so WeChat results and, when enabled, HFPay results
     * reach this presenter.
     */
    public PayPresenter(PayContract.View view, String requestSn) {
        super(view);
        this.requestSn = requestSn;
        PayManagerInner.getInstance().setWxPayResultListener(this);
        if (ChannelUtil.getInstance().isUPosEnabled()) {
            UPosManager.getInstance().setOnUPosPayListener(new UPosManager.OnUPosPayListener() {
            });
        }
        if (ChannelUtil.getInstance().isHFPayEnabled()) {
            HFPayManager.getInstance().setListener(new HFPayManager.OnHFPosPayListner() {
                // Maps the HFPay result code: 0 is success, -1 is failure and any other value is a
                // cancellation.
                @Override
                public void onPayResult(int result) {
                    //支付流程的结果
                    if (result == 0) {
                        //成功
                        notifySuccess();
                    } else if (result == -1) {
                        //失败
                        notifyFailure("支付失败");
                    } else {
                        //取消
                        notifyCancelled();
                    }
                }
            });
        }
    }

    /**
     * 加载支付信息
     */
    public void loadPayInfo() {
        // Builds the pay-info request with a fixed SDK version and terminal type. The call runs on
        // an IO thread and its result is delivered on the main thread.
        PayModelReqData reqData = new PayModelReqData();
        reqData.requestSn = requestSn;
        reqData.sdkVersion = "1.0.0.2";
        reqData.terminalType = "3";
        PayRequest.getInstance().getPayInfo(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RemoteResponse<BaseRespData<PayInfoData>>>() {
                    @Override
                    public void accept(RemoteResponse<BaseRespData<PayInfoData>> response) throws Exception {
                        // Drops the response once the view is inactive, so nothing updates a
                        // finished screen.
                        if (!view.isActive()) {
                            return;
                        }
                        // Two status levels apply: response.code for the outer response and
                        // data.code inside it. Both must be 0 before the payload is used.
                        if (response.code == 0) {
                            BaseRespData<PayInfoData> data = response.data;
                            if (data != null && data.code == 0) {
                                // A non-positive excessTime means the payment window has passed.
                                // The timeout is reported with whatever payOrderId and payMode
                                // hold at that moment, and the screen closes.
                                if (data.data.excessTime <= 0) {
                                    notifyTimeout();
                                    view.finishSelf();
                                } else {
                                    // Stored so later result reports and the QR screen carry the
                                    // order's amount and user name.
                                    amount = data.data.amount;
                                    userName = data.data.userName;
                                    view.hideLoading();
                                    view.showTitle(data.data.product);
                                    view.showAmount(data.data.amount);
                                    if (data.data.payMode != null) {
                                        // Removes unsupported channels through the iterator, which
                                        // avoids a ConcurrentModificationException while looping.
                                        // For example, types 8, 51 and 120 with only 8 supported
                                        // leave just 8.
                                        for (Iterator<PayModeData> iterator = data.data.payMode.iterator(); iterator.hasNext(); ) {
                                            PayModeData valueMode = iterator.next();
                                            if (!ChannelUtil.getInstance().isSupported(valueMode.payType)) {
                                                iterator.remove();
                                            }
                                        }
                                        // The first remaining channel is marked selected and
                                        // becomes the initial payMode. If filtering empties the
                                        // list, nothing is selected, showDetail is not called and
                                        // payMode stays "0".
                                        if (!data.data.payMode.isEmpty()) {
                                            PayModeData exist = data.data.payMode.get(0);
                                            if (exist != null) {
                                                exist.isSelect = true;
                                                view.setSelectChannel(exist);
                                                payMode = exist.payType;
                                            }
                                            view.showDetail(data.data.payMode);
                                        }
                                    }
                                }
                            } else {
                                // A null inner payload shows a generic data error; otherwise the
                                // server's own message is shown.
                                view.showError(data != null ? data.message : "网络请求数据异常");
                            }
                        } else {
                            view.showError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!view.isActive()) {
                            return;
                        }
                        view.showError();
                    }
                });
    }

    /**
     * 请求支付通道订单
     *
     * @param paymentType 支付渠道
     */
    public void requestChannelOrder(final String paymentType) {
        // Integer.parseInt throws NumberFormatException for a non-numeric paymentType, before any
        // request is sent. switchDirectConn is 0 here, while PayQrCodePresenter sends 1.
        ChannelOrderReqData reqData = new ChannelOrderReqData();
        reqData.requestSn = requestSn;
        reqData.deviceInfo = PayManagerInner.getInstance().getDeviceId();
        reqData.paymentType = Integer.parseInt(paymentType);
        reqData.switchDirectConn = 0;
        PayRequest.getInstance().getChannelOrder(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RemoteResponse<BaseRespData<ChannelOrderData>>>() {
                    @Override
                    public void accept(RemoteResponse<BaseRespData<ChannelOrderData>> response) throws Exception {
                        if (!view.isActive()) {
                            return;
                        }
                        // From here on, the loading view is hidden on every path before anything
                        // else happens.
                        if (response.code == 0) {
                            view.hideLoading();
                            BaseRespData<ChannelOrderData> data = response.data;
                            // Any missing layer or an empty payMode stops the flow with a toast,
                            // and the stored payMode and payOrderId keep their previous values.
                            if (data == null || data.code != 0 || data.data == null || TextUtils.isEmpty(data.data.payMode)) {
                                view.makeCustomToast(data != null ? data.message : "网络请求数据异常");
                                return;
                            }
                            // The returned payMode and payOrderId replace the stored values before
                            // dispatch, so every later result report refers to this order.
                            payMode = data.data.payMode;
                            payOrderId = data.data.payOrderId;

                            // Routes appData by payMode, with each case handing it to one channel.
                            // A payMode that matches no case does nothing beyond hiding the
                            // loading view.
                            switch (data.data.payMode) {
                                case "6": {
                                    //银商
                                    payByUms(data.data.appData);
                                    break;
                                }
                                case "51":
                                case "101": {
                                    //支付宝
                                    payByAlipay(data.data.appData);
                                    break;
                                }
                                case "33": {
                                    //进入网页支付
                                    view.gotoWebView();
                                    break;
                                }
                                case "8":
                                case "91": {
                                    //微信
                                    payByWeChat(data.data.appData);
                                    break;
                                }
                                case "120":
                                case "121": {
                                    //汇付天下
                                    payByHuifu(data.data.appData, data.data.payOrderId);
                                    break;
                                }
                                // These four modes open the QR screen with the amount and userName
                                // from loadPayInfo; PayQrCodePresenter recognizes the same four
                                // codes.
                                case "4":
                                case "9":
                                case "5":
                                case "10": {
                                    //扫码支付
                                    view.gotoQrCode(data.data.appData, data.data.payMode, amount, userName, payOrderId);
                                    break;
                                }
                            }
                        } else {
                            view.hideLoading();
                            view.makeCustomToast(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!view.isActive()) {
                            return;
                        }
                        view.hideLoading();
                        view.makeCustomToast("异常");
                    }
                });
    }

    /**
     * 微信支付
     *
     * @param payInfo 支付参数(JSON)
     */
    private void payByWeChat(String payInfo) {
        // A JSON parse failure is printed and swallowed, so the user sees no message.
        try {
            JSONObject jsonObject = new JSONObject(payInfo);
            String appId = jsonObject.optString("appId");
            String partnerId = jsonObject.optString("partnerId");
            String prepayId = jsonObject.optString("prepayId");
            String packages = jsonObject.optString("package");
            String nonceStr = jsonObject.optString("nonceStr");
            String timeStamp = jsonObject.optString("timeStamp");
            String sign = jsonObject.optString("sign");
            // An empty appId skips WeChat entirely, with no message.
            if (!TextUtils.isEmpty(appId)) {
                IWXAPI wxapi = WXAPIFactory.createWXAPI((Context) view, appId);
                wxapi.registerApp(appId);

                //判断是否支持支付
                boolean isPaySupported = wxapi.getWXAppSupportAPI() >= 570425345;
                // The check above requires the installed WeChat to report at least a fixed support
                // level. Below that level a toast is shown and wxPaying stays unchanged.
                if (!isPaySupported) {
                    view.makeCustomToast("未安装微信或微信版本过低");
                    return;
                }
                // Set once WeChat support is confirmed, before the field check below.
                wxPaying = true;

                // All six signing fields must be non-empty for the request to be sent.
                if (!TextUtils.isEmpty(partnerId)
                        && !TextUtils.isEmpty(prepayId)
                        && !TextUtils.isEmpty(packages)
                        && !TextUtils.isEmpty(nonceStr)
                        && !TextUtils.isEmpty(timeStamp)
                        && !TextUtils.isEmpty(sign)) {
                    PayReq request = new PayReq();
                    request.appId = appId;
                    request.partnerId = partnerId;
                    request.prepayId = prepayId;
                    request.packageValue = packages;
                    request.nonceStr = nonceStr;
                    request.timeStamp = timeStamp;
                    request.sign = sign;
                    // The outcome arrives later through onWxPayResult, not as a return value.
                    wxapi.sendReq(request);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付宝支付
     *
     * @param payData 支付参数
     */
    private void payByAlipay(final String payData) {
        // Refuses to start while a WeChat payment is pending or another Alipay payment is still
        // running.
        if (wxPaying || payInProgress) {
            return;
        }
        payInProgress = true;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) view);
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread;
                // its result map is then handed back to the UI thread.
                final Map<String, String> result = alipay.payV2(payData, true);
                // The result is handled only while the view is still active.
                if (view.isActive()) {
                    ((Activity) view).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Cleared on the UI thread, the same thread on which payByAlipay
                            // checks it.
                            payInProgress = false;
                            try {
                                PayResult payResult = new PayResult(result);
                                String resultInfo = payResult.getResult();
                                String resultStatus = payResult.getResultStatus();

                                // resultStatus "9000" is success and closes the screen, "6001" is
                                // a cancellation, and any other status is a failure reported with
                                // resultInfo.
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    // 支付成功
                                    notifySuccess();
                                    view.finishSelf();
                                } else if (TextUtils.equals(resultStatus, "6001")) {
                                    // 支付取消
                                    notifyCancelled();
                                } else {
                                    // 支付失败
                                    notifyFailure(resultInfo);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        };
        Thread alipayThread = new Thread(payRunnable);
        alipayThread.start();
    }

    /**
     * 银商支付
     *
     * @param payInfo 支付参数(JSON)
     */
    private void payByUms(String payInfo) {
        //init
        UmsPayManager.getInstance().init((Context) view);

        try {
            // The amount used here is read from the JSON app data, not from the presenter's amount
            // field.
            JSONObject jsonObject = new JSONObject(payInfo);
            String orderNo = jsonObject.optString("merOrderId");
            long amount = jsonObject.optLong("amount", 0);
            String merchantId = jsonObject.optString("billsMID");
            String terminalId = jsonObject.optString("billsTID");
            // A missing or non-positive amount starts no payment. Otherwise every JSON key is
            // copied as a string into the Bundle passed with the payment.
            if (amount > 0) {
                Bundle bundle = new Bundle();
                for (Iterator it = jsonObject.keys(); it.hasNext(); ) {
                    String key = (String) it.next();
                    bundle.putString(key, jsonObject.getString(key));
                }
                // The amount is converted to a yuan string first; for example, 150 becomes "1.50".
                UPos.from((Activity) view)
                        .startPay(orderNo, PayConvertUtil.centsToYuan(amount),
                                bundle, merchantId, terminalId, 20);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 汇付天下
     */
    private void payByHuifu(String data, String payOrderId) {
        // Missing JSON fields become empty strings through optString. The amount sent is the
        // presenter field as a plain decimal string, so 150 stays "150", unlike the yuan format
        // used for Ums.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String notifyUrl = jsonObject.optString("notify_url");
            String merchantId = jsonObject.optString("merchantId"); //商户号
            String merOperId = jsonObject.optString("merOperId"); //商户操作员号
            String channelId = jsonObject.optString("channelId"); //渠道号
            view.gotoHFPay(String.valueOf(amount), notifyUrl, merchantId, merOperId, payOrderId, channelId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWxPayResult(int result) {
        // wxPaying is cleared first, so a following onResume does not also report processing. Code
        // 0 is success and closes the screen, -1 is failure, and anything else is a cancellation.
        wxPaying = false;
        if (result == 0) {
            notifySuccess();
            view.finishSelf();
        } else if (result == -1) {
            notifyFailure("支付失败");
        } else {
            notifyCancelled();
        }
    }

    @Override
    public void onWxPayDone() {
        // Closes the screen without reporting any result.
        view.finishSelf();
    }

    /**
     * 微信支付已发起但尚未回调结果时，通知支付处理中
     */
    public void onResume() {
        // If no WeChat result has cleared the flag by the time the screen resumes, the payment is
        // reported as processing. The flag is cleared so this report happens only once.
        if (wxPaying) {
            wxPaying = false;
            notifyProcessing();
        }
    }

    public void onDestroy() {
        // Unregisters the WeChat result listener set in the constructor.
        PayManagerInner.getInstance().clearWxPayResultListener();
    }

    /**
     * Each notify helper builds the result info from the same four fields, so their values at call
     * time decide what is reported.
     */
    private void notifySuccess() {
        PayManagerInner.getInstance().notifySuccess(PayManagerInner.buildResultInfo(requestSn, payOrderId, amount, payMode));
    }

    private void notifyFailure(String reason) {
        PayManagerInner.getInstance().notifyFailure(PayManagerInner.buildResultInfo(requestSn, payOrderId, amount, payMode), reason);
    }

    private void notifyProcessing() {
        // The processing state is reported through PayManagerInner's notifyClosed.
        PayManagerInner.getInstance().notifyClosed(PayManagerInner.buildResultInfo(requestSn, payOrderId, amount, payMode));
    }

    private void notifyCancelled() {
        PayManagerInner.getInstance().notifyCancelled(PayManagerInner.buildResultInfo(requestSn, payOrderId, amount, payMode));
    }

    private void notifyTimeout() {
        PayManagerInner.getInstance().notifyTimeout(PayManagerInner.buildResultInfo(requestSn, payOrderId, amount, payMode));
    }
}
