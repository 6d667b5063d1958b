/*
 * Holds payment session settings and routes payment outcomes to listeners through the one instance
 * from getInstance. init stores the device id, mode and pay listener and sets the user agent used
 * by WebViewFragment, and startPayActivity opens PayActivity for a request. Each notify method
 * wraps a ResultInfo in a PayResultDataInner with its own result code and message, then hands it
 * to the pay listener. A separately registered WxPayResultListener receives onWxPayResult and
 * notifyWxPayDone calls until it is cleared.
 */
package com.cylavik.im.paysdk;

import android.content.Context;
import android.content.Intent;

import com.cylavik.im.paysdk.bean.ResultInfo;
import com.cylavik.im.paysdk.paybase.util.PayConvertUtil;
import com.cylavik.im.paysdk.ui.PayActivity;
import com.cylavik.im.paysdk.ui.WebViewFragment;

import tech.cylavik.component.network.PhoneInfoHelper;

public class PayManagerInner {

    /**
     * Holds 0 or 1 after init, because init turns any other value into 0.
     */
    private int mode;
    /**
     * Set only by init. Until init runs, every notify method and notifyBack does nothing.
     */
    private IPayListenerInner payListener;
    private String deviceId;
    private WxPayResultListener wxPayListener;

    public static PayManagerInner getInstance() {
        return Holder.INSTANCE;
    }

    private PayManagerInner() {
    }

    /**
     * deviceId takes imei when it is given, otherwise PhoneInfoHelper.IMEI, otherwise an empty
     * string, so getDeviceId does not return null once init has run.
     */
    public void init(String imei, String userAgent, IPayListenerInner payListener, int mode) {
        if (imei == null) {
            if (PhoneInfoHelper.IMEI != null) {
                this.deviceId = PhoneInfoHelper.IMEI;
            } else {
                this.deviceId = "";
            }
        } else {
            this.deviceId = imei;
        }
        this.payListener = payListener;
        // For example, mode 1 stays 1, while 0, 2 or -1 all become 0.
        this.mode = mode == 1 ? 1 : 0;

        // UserAgent is a static field on WebViewFragment, so the value applies across all its
        // instances and each init call replaces it.
        WebViewFragment.UserAgent = userAgent;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getMode() {
        return mode;
    }

    /**
     * The request serial number travels as the extra keyed intent_request_sn, so any reader must
     * use that same key.
     */
    public void startPayActivity(Context context, String requestSn) {
        Intent in = new Intent(context, PayActivity.class);
        in.putExtra("intent_request_sn", requestSn);
        context.startActivity(in);
    }

    /**
     * Result codes used by the notify methods are 0 for success, 1 for failure, 2 for cancelled, 3
     * for timeout and 100 for closed. Listeners tell the outcomes apart by resultCode.
     */
    public void notifySuccess(ResultInfo info) {
        if (payListener != null) {
            PayResultDataInner data = new PayResultDataInner();
            data.resultCode = 0;
            data.resultInfo = info;
            data.message = "支付成功";
            payListener.onResp(data);
        }
    }

    /**
     * Failure is the only outcome that takes a caller-supplied message. The others use fixed text,
     * and notifyClosed sends an empty message.
     */
    public void notifyFailure(ResultInfo info, String message) {
        if (payListener != null) {
            PayResultDataInner data = new PayResultDataInner();
            data.resultCode = 1;
            data.resultInfo = info;
            data.message = message;
            payListener.onResp(data);
        }
    }

    public void notifyClosed(ResultInfo info) {
        if (payListener != null) {
            PayResultDataInner data = new PayResultDataInner();
            data.resultCode = 100;
            data.resultInfo = info;
            data.message = "";
            payListener.onResp(data);
        }
    }

    public void notifyCancelled(ResultInfo info) {
        if (payListener != null) {
            PayResultDataInner data = new PayResultDataInner();
            data.resultCode = 2;
            data.resultInfo = info;
            data.message = "取消支付";
            payListener.onResp(data);
        }
    }

    public void notifyTimeout(ResultInfo info) {
        if (payListener != null) {
            PayResultDataInner data = new PayResultDataInner();
            data.resultCode = 3;
            data.resultInfo = info;
            data.message = "支付超时";
            payListener.onResp(data);
        }
    }

    /**
     * Passes resultCode straight to the registered listener. With none registered, or after
     * clearWxPayResultListener, the result is dropped.
     */
    public void onWxPayResult(int resultCode) {
        if (null != wxPayListener) {
            wxPayListener.onWxPayResult(resultCode);
        }
    }

    /**
     * Calls onBack without building a result object, unlike the notify methods.
     */
    public void notifyBack() {
        if (payListener != null) {
            payListener.onBack();
        }
    }

    public void setWxPayResultListener(WxPayResultListener payResultListener) {
        this.wxPayListener = payResultListener;
    }

    public void clearWxPayResultListener() {
        this.wxPayListener = null;
    }

    public void notifyWxPayDone() {
        if (wxPayListener != null) {
            wxPayListener.onWxPayDone();
        }
    }

    private static class Holder {
        private static final PayManagerInner INSTANCE = new PayManagerInner();
    }

    /**
     * Static, so it works without init. money arrives as a long and is stored as whatever string
     * PayConvertUtil.centsToYuan returns for it.
     */
    public static ResultInfo buildResultInfo(String requestSn, String orderId, long money, String channel) {
        ResultInfo info = new ResultInfo();
        info.requestSn = requestSn;
        info.orderId = orderId;
        info.money = PayConvertUtil.centsToYuan(money);
        info.channel = channel;
        return info;
    }
}
