/*
 * Records the page the web view reports in cur_page with PageTracker and replies with prev_page
 * from the tracker.
 */
package com.cylavik.nc.html.action;

import android.app.Activity;

import com.cylavik.nc.track.PageTracker;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.api.BaseJsAction;

/**
 * 设置H5页面
 */
public class SetWebPageTypeAction extends BaseJsAction {

    private JSONObject params;

    @Override
    public boolean checkParams(Object data) {
        // Anything but a JSONObject is rejected; execute relies on this having run, because params
        // is set only here.
        if (!(data instanceof JSONObject)) {
            return false;
        }
        params = (JSONObject) data;
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        JSONObject json = new JSONObject();
        // optString gives an empty string when cur_page is absent, and that empty string is still
        // passed to the tracker.
        String page = params.optString("cur_page");
        PageTracker.getInstance().updatePage(page, false);
        // Read after the update, so the reply reflects the tracker's state including this page
        // change.
        String prevPage = PageTracker.getInstance().getPreviousPage();
        try {
            json.put("prev_page", prevPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String getActionName() {
        return "setWebPageType";
    }
}
