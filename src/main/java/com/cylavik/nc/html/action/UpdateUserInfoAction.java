/*
 * Applies a nickname sent by a web page: checkParams extracts and validates it, and execute stores
 * it in UserSession, mirrors it to the live SDK when registered and posts a TitleHolder event with
 * it on EventBus.
 */
package com.cylavik.nc.html.action;

import android.app.Activity;
import android.text.TextUtils;

import com.cylavik.nc.core.e.TitleHolder;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import common.core.utils.preference.SharePreferenceManager;
import tech.cylavik.component.webviewbridge.api.BaseJsAction;

public class UpdateUserInfoAction extends BaseJsAction {

    private String nickname;

    @Override
    public boolean checkParams(Object data) {
        if (data == null) {
            return false;
        }

        // Reset on each call so a nickname from an earlier request never carries over.
        nickname = null;
        try {
            // A non-JSON payload fails this cast; the catch clears nickname, so checkParams
            // returns false.
            JSONObject paramJson = (JSONObject) data;
            if (paramJson.has("nickname")) {
                nickname = paramJson.optString("nickname");
            }
        } catch (Exception e) {
            nickname = null;
        }

        // A missing key or an empty value fails validation.
        return !TextUtils.isEmpty(nickname);
    }

    @Override
    public Object execute(Activity activity) {
        if (!TextUtils.isEmpty(nickname)) {
            UserSession.getInstance().setUserName(nickname);
            syncLiveUserName();
            EventBus.getDefault().post(new TitleHolder(nickname));
        }
        return null;
    }

    private void syncLiveUserName() {
        if (GZLiveSDKManager.getInstance().isRegistered()) {
            GZLiveSDKManager.getInstance().updateUserName(nickname);
            // Saved under this key only when the live SDK is registered; otherwise neither the SDK
            // nor the stored name changes.
            SharePreferenceManager.getInstance().putString("key_live_sdk_user_name", nickname);
        }
    }

    @Override
    public String getActionName() {
        return "updateUserInfo";
    }
}
