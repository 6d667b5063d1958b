/*
 * Takes a nickname from the page's updateUserInfo call. It saves the nickname as the user name,
 * passes it to the live video SDK when that SDK is registered, and posts a NickNameChangedEvent.
 * checkParams must run before execute, because only checkParams sets nickName. execute does
 * nothing and returns null when nickName is empty.
 */
package com.cylavik.nc.html.action;

import android.app.Activity;
import android.text.TextUtils;

import com.cylavik.nc.core.event.NickNameChangedEvent;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;

import common.core.utils.preference.SharePreferenceManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.api.BaseJsAction;

public class NickNameAction extends BaseJsAction {
    private String nickName;

    @Override
    public boolean checkParams(Object obj) {
        if (obj == null) {
            return false;
        }

        // Reset first so that a failed or keyless call does not leave the previous call's name
        // behind.
        nickName = null;
        try {
            // A non-JSONObject argument throws ClassCastException here. The catch turns that into
            // a null name, and checkParams returns false.
            JSONObject jsonObject = (JSONObject) obj;
            if (jsonObject.has("nickname")) {
                nickName = jsonObject.optString("nickname");
            }
        } catch (Exception e) {
            nickName = null;
        }

        return !TextUtils.isEmpty(nickName);
    }

    @Override
    public Object execute(Activity activity) {
        if (!TextUtils.isEmpty(nickName)) {
            UserHelper.getInstance().saveUserName(nickName);

            //同步给小视频sdk
            syncLiveSdkUserName();
            EventBus.getDefault().post(new NickNameChangedEvent(nickName));
        }
        return null;
    }

    /**
     * 将昵称同步给小视频
     */
    private void syncLiveSdkUserName() {
        // When the SDK is not registered, both the SDK update and the saved preference are
        // skipped.
        if (!GZLiveSDKManager.getInstance().isRegistered()) {
            return;
        }

        GZLiveSDKManager.getInstance().updateUserName(nickName);
        SharePreferenceManager.getInstance().putString3("key_live_sdk_user_name", nickName);
    }

    @Override
    public String getActionName() {
        return "updateUserInfo";
    }

}
