/*
 * Handles the openCheckout bridge action. checkParams copies the string entries of the request's
 * data object into a map. handleAsync hands that map, with the fragment's context, to the checkout
 * service resolved through ARouter at /service/Checkout. The bridge callback is kept so that
 * sendStatus can later report an integer status to the page as a status field. checkParams must
 * run before handleAsync, because handleAsync reads only the map that checkParams filled.
 */
package com.cylavik.nc.html.actionfornormal;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.arouter.service.ICheckoutService;
import com.cylavik.nc.core.sentry.SentryTrackManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * 跳转到结算页
 */
public class OpenCheckoutActionForNormal extends FragmentAsyncBaseJsActionForNormal {
    /**
     * 用来发送状态给H5
     */
    private WVJBWebViewClient.WVJBResponseCallback callback;
    /**
     * Reused across requests. It is cleared on each request that has a data object, so keys from
     * an earlier request don't carry into the next one, and it is left untouched when data is
     * missing.
     */
    private final Map<String, String> params = new HashMap();

    public OpenCheckoutActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    //actionName
    @Override
    public String getActionName() {
        return "openCheckout";
    }

    @Override
    public void handleAsync(RawFragmentForNormal fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (fragment == null) {
            Log.d("OpenCheckoutAction", "activity is null");
            return;
        }

        // Stored only after the null check, so when fragment is null this request's callback is
        // never kept and sendStatus has nothing to answer with.
        this.callback = callback;
        ICheckoutService spPayService = (ICheckoutService) ARouter.getInstance().build("/service/Checkout").navigation();
        spPayService.checkout(fragment.getContext(), params);
    }

    @Override
    public boolean checkParams(Object data) {
        if (!(data instanceof JSONObject)) {
            return false;
        }
        JSONObject jsonData = (JSONObject) data;
        boolean hasCorrectParams = jsonData.optJSONObject("data") != null;
        if (hasCorrectParams) {
            params.clear();
            JSONObject paramsWrapper = jsonData.optJSONObject("data");
            // Entries with an empty key or empty string value are dropped. For example,
            // {"a":"1","b":""} yields the map {a=1}, and non-string values are stored in their
            // string form.
            Iterator iterator = paramsWrapper.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = paramsWrapper.optString(key);
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    params.put(key, value);
                }
            }
        } else {
            // A request without a data object is reported to Sentry and rejected, and the map
            // keeps its previous contents.
            SentryTrackManager.captureError("checkout", "支付数据异常");
        }
        return hasCorrectParams;
    }

    /**
     * 构建状态Json数据，返回给js
     */
    public JSONObject buildStatusJson(int status) {
        JSONObject resultObj = new JSONObject();
        try {
            resultObj.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultObj;
    }

    /**
     * 发送状态给H5方法
     */
    public void sendStatus(int status) {
        // A sendStatus that comes before any handleAsync, or after one that returned early, only
        // logs.
        if (callback == null) {
            Log.d("OpenCheckoutAction", "callback is null");
            return;
        }
        callback.callback(buildStatusJson(status));
    }
}
