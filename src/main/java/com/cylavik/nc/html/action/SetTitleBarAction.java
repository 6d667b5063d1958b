/*
 * Parses title-bar settings from a "setTitleBar" call into a TitleBarInfo and leaves drawing them
 * to the subclass's applyTitleBar. checkParams builds a fresh TitleBarInfo for each call, and
 * createResult passes it to applyTitleBar and replies with an empty JSON object.
 */
package com.cylavik.nc.html.action;

import android.app.Activity;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.base.TitleBarInfo;

import org.json.JSONObject;

/**
 * set title bar action
 */
public abstract class SetTitleBarAction extends JsFragmentAction {

    private TitleBarInfo titleBarInfo;

    public SetTitleBarAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public Object execute(Activity activity) {
        // empty result
        return new JSONObject();
    }

    @Override
    protected Object createResult(RawFragment fragment) {
        // titleBarInfo is set only by checkParams, so this relies on request having called it
        // first; each new request replaces the earlier info.
        applyTitleBar(fragment, titleBarInfo);
        return new JSONObject();
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }
        // Accepts any JSONObject; absent keys become "".
        titleBarInfo = new TitleBarInfo();
        JSONObject paramsJSON = (JSONObject) params;
        titleBarInfo.title = paramsJSON.optString("title");
        titleBarInfo.rightButtonIcon = paramsJSON.optString("right_btn_icon");
        titleBarInfo.rightButtonText = paramsJSON.optString("right_btn_text");
        titleBarInfo.rightButtonIconUrl = paramsJSON.optString("right_btn_icon_url");
        titleBarInfo.backGroundColor = paramsJSON.optString("backgroundcolor");
        // extra field
        titleBarInfo.pagetype = paramsJSON.optString("pagetype");
        return true;
    }

    /**
     * The TitleBarInfo passed here holds strings in all six of its parsed fields, never null,
     * since optString falls back to "".
     */
    public abstract void applyTitleBar(RawFragment fragment, TitleBarInfo titleBarInfo);

    @Override
    public String getActionName() {
        return "setTitleBar";
    }
}
