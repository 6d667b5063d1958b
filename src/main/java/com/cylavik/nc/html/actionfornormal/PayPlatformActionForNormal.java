/*
 * Handles toPay. checkParams reads requestSn from the request, and handleAsync starts payment for
 * that serial through PayPlatformManager with the fragment's context. The bridge callback is
 * stored so that sendResult can later pass a WebPayResult back to the page as a JSON object with
 * code, message, requestSn and channel. requestSn is instance state carried from checkParams to
 * handleAsync.
 */
package com.cylavik.nc.html.actionfornormal;

import android.util.Log;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.core.sentry.SentryTrackManager;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.gpay.WebPayResult;
import tech.cylavik.component.gpay.platform.PayPlatformManager;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * 跳转到支付平台
 */
public class PayPlatformActionForNormal extends FragmentAsyncBaseJsActionForNormal {
    /**
     * 用来发送支付状态给H5
     */
    private WVJBWebViewClient.WVJBResponseCallback callback;
    /**
     * Holds the serial from the last accepted request and starts empty.
     */
    private String requestSn = "";
    private final String requestSnKey = "requestSn";

    public PayPlatformActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    @Override
    public String getActionName() {
        return "toPay";
    }

    @Override
    public void handleAsync(RawFragmentForNormal fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        // Stored before the null checks, so sendResult can still answer the page even when payment
        // was never started.
        this.callback = callback;
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        PayPlatformManager.getInstance().startPay(fragment.getContext(), this.requestSn, 2);
    }

    @Override
    public boolean checkParams(Object data) {
        if (!(data instanceof JSONObject)) {
            return false;
        }
        JSONObject jsonData = (JSONObject) data;
        // Presence of the key is enough, so a request whose requestSn is an empty string is
        // accepted.
        boolean hasCorrectParams = jsonData.has(requestSnKey);
        if (hasCorrectParams) {
            requestSn = jsonData.optString(requestSnKey);
        } else {
            // A missing key is reported to Sentry and the request is rejected; requestSn keeps its
            // previous value.
            SentryTrackManager.captureError("checkout", "支付数据异常");
        }
        return hasCorrectParams;
    }

    /**
     * 构建支付结果的Json数据，返回给js
     */
    public JSONObject buildResultJson(WebPayResult result) {
        JSONObject resultObj = new JSONObject();
        try {
            // Each field goes in as WebPayResult returns it. If a put throws, the fields already
            // added stay and the rest are left out.
            resultObj.put("code", result.getCode());
            resultObj.put("message", result.getMessage());
            resultObj.put("requestSn", result.getRequestSn());
            resultObj.put("channel", result.getChannel());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultObj;
    }

    /**
     * 发送支付结果给H5方法
     */
    public void sendResult(WebPayResult result) {
        if (callback == null) {
            Log.d("PayPlatformAction", "callback is null");
            return;
        }
        callback.callback(buildResultJson(result));
    }
}
