/*
 * Base for "setTitleBar". checkParams builds a fresh TitleBarInfo from a JSONObject's fields, and
 * doAction hands it to the subclass's applyTitleBar before answering with an empty JSON object.
 */
package com.cylavik.nc.html.action;

import android.app.Activity;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.base.TitleBarInfo;

import org.json.JSONObject;

/**
 * 设置TitleBar
 */
public abstract class FragmentBaseSetTitleBarAction extends FragmentBaseJsAction {

    private TitleBarInfo titleBarInfo;

    public FragmentBaseSetTitleBarAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public Object execute(Activity activity) {
        // Answers with an empty object instead of the base class's null.
        return new JSONObject();
    }

    @Override
    protected Object doAction(RawFragment fragment) {
        // Uses the titleBarInfo built by the preceding checkParams; request always calls
        // checkParams before doAction.
        applyTitleBar(fragment, titleBarInfo);
        return new JSONObject();
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }
        // A new instance per call keeps values from an earlier call from leaking through. Absent
        // keys become "" through optString.
        titleBarInfo = new TitleBarInfo();
        JSONObject paramsObj = (JSONObject) params;

        titleBarInfo.title = paramsObj.optString("title");
        titleBarInfo.rightButtonIcon = paramsObj.optString("right_btn_icon");
        titleBarInfo.rightButtonText = paramsObj.optString("right_btn_text");
        titleBarInfo.rightButtonIconUrl = paramsObj.optString("right_btn_icon_url");
        titleBarInfo.backGroundColor = paramsObj.optString("backgroundColor");
        // JSON keys map to fields with different names, e.g. "right_btn_icon_url" to
        // rightButtonIconUrl and "backgroundColor" to backGroundColor.
        titleBarInfo.pagetype = paramsObj.optString("pagetype");
        return true;
    }

    public abstract void applyTitleBar(RawFragment fragment, TitleBarInfo titleBarInfo);

    @Override
    public String getActionName() {
        return "setTitleBar";
    }
}
