/*
 * Handles the "btnVerify" bridge call. checkParams needs a JSON object with a type key and stores
 * its type and data; handle then acts only when type is "guide", running the routed city-check
 * service and finishing the fragment. Unlike the JsFragmentAction subclasses, it never calls the
 * callback when the params are valid.
 */
package com.cylavik.nc.html.action;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.service.ICheckCityService;

import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class CheckCityAction extends JsAction {

    private String type;

    private JSONObject data;

    public CheckCityAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public void handle(RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // Any other type value is ignored without a reply to the page.
        switch (type) {
            case "guide":
                checkCityAndFinish();
                break;
        }
    }

    private void checkCityAndFinish() {
        // If no service is registered at this route the lookup is null and the check is skipped,
        // but the fragment is still finished.
        ICheckCityService service = (ICheckCityService) ARouter.getInstance().build("/service/checkCity").navigation();
        if (service != null) {
            service.checkCity();
        }
        if (fragment != null) {
            fragment.finish();
        }
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }
        JSONObject jsonObject = (JSONObject) params;
        if (!jsonObject.has("type")) {
            return false;
        }
        type = jsonObject.optString("type", "");
        data = jsonObject.optJSONObject("data");
        return true;
    }

    @Override
    public String getActionName() {
        return "btnVerify";
    }
}
