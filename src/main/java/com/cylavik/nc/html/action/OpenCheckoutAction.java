/*
 * Starts checkout for the page's openCheckout call. checkParams copies every entry of the "data"
 * object whose key and value are both non-empty into payParams. runAsync stores the callback and
 * passes payParams to the ICheckoutService found at route "/service/Checkout". The reply is not
 * sent there. sendStatus sends {"status": n} later to the stored callback, or logs and does
 * nothing if none is stored.
 */
package com.cylavik.nc.html.action;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.service.ICheckoutService;
import com.cylavik.nc.core.sentry.SentryTrackManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class OpenCheckoutAction extends FragmentAsyncBaseJsAction {

    /**
     * Set by each runAsync that has a fragment, so sendStatus answers the latest such call.
     */
    private WVJBWebViewClient.WVJBResponseCallback callback;

    /**
     * One map reused across calls. It is cleared only when a call brings a new data object.
     */
    private final Map<String, String> payParams = new HashMap<>();

    public OpenCheckoutAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public void runAsync(final RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (fragment == null) {
            // When the fragment is null, the callback is not stored, so a later sendStatus will
            // not reach this request.
            Log.d("OpenCheckoutAction", "activity is null");
            return;
        }

        this.callback = callback;
        ((ICheckoutService)ARouter.getInstance().build("/service/Checkout").navigation())
                .checkout(fragment.getContext(), payParams);
    }

    @Override
    public boolean checkParams(Object obj) {
        if (!(obj instanceof JSONObject)) {
            return false;
        }
        JSONObject object = (JSONObject)obj;
        boolean hasParams = object.optJSONObject("data") != null;

        if (hasParams) {
            // Cleared before refilling so that keys from an earlier call do not carry over. For
            // example, data {"a":"1","b":""} leaves payParams as {"a":"1"}.
            payParams.clear();
            JSONObject data = object.optJSONObject("data");
            Iterator<String> iterator = data.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // optString turns non-string values into text, so a number 12 is stored as "12".
                String value = data.optString(key);
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    payParams.put(key, value);
                }
            }
        } else {
            // A missing or non-object data key is reported to Sentry and rejects the call.
            SentryTrackManager.captureError("checkout", "支付数据异常");
        }
        return hasParams;
    }

    public JSONObject toStatusJson(int status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void sendStatus(int status) {
        if (callback == null) {
            Log.d("OpenCheckoutAction", "callback is null");
            return;
        }
        callback.callback(toStatusJson(status));
    }

    @Override
    public String getActionName() {
        return "openCheckout";
    }

}
