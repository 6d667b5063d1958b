/*
 * Handles the JS action "btnVerify". checkParams reads the button type from the JSON params, and
 * handleAsync acts on that type. For "guide" it commits a submit statistic, triggers the
 * city-check service looked up through ARouter, and finishes the host activity.
 */
package com.cylavik.nc.html.actionfornormal;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.arouter.service.ICheckCityService;
import com.cylavik.nc.core.track.chosencar.ChosenCarTrack;
import com.cylavik.statistic.StatisticTrack;

import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * H5按钮点击校验行为
 */
public class BtnVerifyActionForNormal extends FragmentAsyncBaseJsActionForNormal {

    /**
     * Written by checkParams and read by handleAsync, so each request relies on checkParams having
     * run first, which the base request method ensures.
     */
    private String type;

    private JSONObject data;

    public BtnVerifyActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    @Override
    public void handleAsync(RawFragmentForNormal fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        // Only "guide" triggers any work; an empty type or any other value returns without doing
        // anything. The JS callback is not invoked on any path here.
        if (TextUtils.isEmpty(type)) {
            return;
        }

        switch (type) {
            case "guide":
                new ChosenCarTrack(StatisticTrack.StatisticTrackType.SUBMIT).withEventId("901577073823").asyncCommit();
                notifyCheckCity();
                break;

            default:
        }
    }


    private void notifyCheckCity() {
        // The service is resolved by its ARouter path. If that yields null, the city check is
        // skipped, but the host activity is still finished when a fragment is held.
        ICheckCityService service = (ICheckCityService) ARouter.getInstance().build("/service/checkCity").navigation();

        if (service != null) {
            service.checkCity();
        }

        if (fragment != null) {
            fragment.finishHostActivity();
        }
    }

    @Override
    public boolean checkParams(Object object) {
        if (!(object instanceof JSONObject)) {
            return false;
        }

        JSONObject params = (JSONObject) object;
        // A missing "type" key fails the check, and the base class then answers with the params
        // error object.
        if (!params.has("type")) {
            return false;
        }

        type = params.optString("type", "");
        data = params.optJSONObject("data");
        return true;
    }

    @Override
    public String getActionName() {
        return "btnVerify";
    }
}
