/*
 * Handles "btnVerify". checkParams requires a JSONObject with a "type" key and stores its type and
 * data, and runAsync dispatches on type. Only "guide" has an effect: it asks the checkCity
 * service, looked up through ARouter, to re-check the city and then finishes the fragment. Other
 * types, including an empty one, return without answering the callback.
 */
package com.cylavik.nc.html.action;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.service.ICheckCityService;

import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class BtnVerifyAction extends FragmentAsyncBaseJsAction {

    private String type;
    private JSONObject data;

    public BtnVerifyAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public void runAsync(RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "guide":
                checkCityAndFinish();
                break;
            default:
                break;
        }

    }

    /**
     * 重新检查城市并关闭当前页面
     */
    private void checkCityAndFinish() {
        // If the lookup yields null, the city check is skipped but the fragment is still finished.
        ICheckCityService checkCityService = (ICheckCityService) ARouter.getInstance().build("/service/checkCity").navigation();
        if (checkCityService != null) {
            checkCityService.checkCity();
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
        JSONObject paramsObj = (JSONObject) params;
        // has() separates a missing key from an empty one: {"type": ""} passes here, but runAsync
        // then does nothing.
        if (!paramsObj.has("type")) {
            return false;
        }
        type = paramsObj.optString("type", "");
        data = paramsObj.optJSONObject("data");
        return true;
    }

    @Override
    public String getActionName() {
        return "btnVerify";
    }
}
