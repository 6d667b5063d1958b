/*
 * Records the page type the page reports and replies with the previous one. checkParams keeps the
 * JSONObject. execute passes cur_page, or "" when it is missing, to PageTypeManager with false,
 * and returns {"prev_page": ...}. checkParams must run first, since execute reads params.
 */
package com.cylavik.nc.html.action;

import android.app.Activity;

import com.cylavik.nc.track.PageTypeManager;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.api.BaseJsAction;

/**
 * 网页pagetype自动上抛
 * 参数 cur_page，返回 prev_page
 */
public class PageTypeChangeAction extends BaseJsAction {

    private JSONObject params;

    @Override
    public boolean checkParams(Object obj) {
        if (!(obj instanceof JSONObject)) {
            return false;
        }
        // Any JSONObject is accepted; execute reads cur_page as "" when
        // missing.
        params = (JSONObject) obj;
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        JSONObject nextInfo = new JSONObject();
        String curPage = params.optString("cur_page");
        PageTypeManager.getInstance().updatePageType(curPage, false);
        // Read after updatePageType, so the value reflects the manager's state after this update.
        String prevType = PageTypeManager.getInstance().getPrevPageType();
        try {
            // In org.json, putting a null value removes the key, so a null previous type gives an
            // empty reply object.
            nextInfo.put("prev_page", prevType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return nextInfo;
    }

    @Override
    public String getActionName() {
        return "setWebPageType";
    }
}
