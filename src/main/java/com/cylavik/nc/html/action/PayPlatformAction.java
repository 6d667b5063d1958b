/*
 * Starts a payment for the page's toPay call. checkParams requires a requestSn key and stores its
 * string value. runAsync stores the callback and calls PayPlatformManager.startPay with the
 * context, requestSn and 2. sendResult later turns a WebPayResult into {code, message, requestSn,
 * channel} and sends it to the stored callback.
 */
package com.cylavik.nc.html.action;

import android.util.Log;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.sentry.SentryTrackManager;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.gpay.WebPayResult;
import tech.cylavik.component.gpay.platform.PayPlatformManager;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class PayPlatformAction extends FragmentAsyncBaseJsAction {

    private WVJBWebViewClient.WVJBResponseCallback callback;
    /**
     * Replaced only when a call carries the key. A call without it is rejected before runAsync.
     */
    private String requestSn = "";
    private final String requestSnKey = "requestSn";

    public PayPlatformAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public void runAsync(final RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        // Stored before the fragment check, so sendResult can reply even when startPay was never
        // reached.
        this.callback = callback;
        if (fragment == null || fragment.getContext() == null) {
            return;
        }

        PayPlatformManager.getInstance().startPay(fragment.getContext(), requestSn, 2);
    }

    @Override
    public boolean checkParams(Object obj) {
        if (!(obj instanceof JSONObject)) {
            return false;
        }
        JSONObject object = (JSONObject)obj;
        boolean hasParams = object.has(requestSnKey);

        if (hasParams) {
            requestSn = object.optString(requestSnKey);
        } else {
            // A missing requestSn is reported to Sentry and the call is rejected.
            SentryTrackManager.captureError("checkout", "支付数据异常");
        }
        return hasParams;
    }

    public JSONObject toJson(WebPayResult result) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", result.getCode());
            jsonObject.put("message", result.getMessage());
            jsonObject.put("requestSn", result.getRequestSn());
            jsonObject.put("channel", result.getChannel());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void sendResult(WebPayResult result) {
        if (callback == null) {
            // With no stored callback, the result is logged and dropped.
            Log.d("PayPlatformAction", "callback is null");
            return;
        }
        callback.callback(toJson(result));
    }

    @Override
    public String getActionName() {
        return "toPay";
    }

}
