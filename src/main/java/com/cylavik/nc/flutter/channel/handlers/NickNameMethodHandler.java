/*
 * Handles a Flutter channel call carrying a "nickName" argument: a non-empty value is stored in
 * the user session, passed to the live video SDK when it is registered, and posted as a
 * NickNameChangedEvent on the default EventBus. handle writes the field before the SDK sync helper
 * reads it.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;
import android.text.TextUtils;

import com.cylavik.nc.core.event.NickNameChangedEvent;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;

import common.core.utils.preference.SharePreferenceManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.greenrobot.eventbus.EventBus;

public class NickNameMethodHandler implements ChannelMethodHandler {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, Activity activity) {

        // A missing argument gives null here; the empty check then skips every update.
        nickName = (String) call.argument("nickName");

        if (!TextUtils.isEmpty(nickName)) {
            UserSession.getInstance().setUserName(nickName);
            // 同步视频sdk的用户名
            syncLiveSdkUserName();
            EventBus.getDefault().post(new NickNameChangedEvent(nickName));
        }
    }

    /**
     * 同步视频sdk的用户名
     */
    private void syncLiveSdkUserName() {
        // When the SDK is not registered, neither its name nor the saved preference is changed.
        if (GZLiveSDKManager.getInstance().isRegistered()) {
            GZLiveSDKManager.getInstance().updateUserName(nickName);
            SharePreferenceManager.getInstance().putString("key_live_sdk_user_name", nickName);
        }
    }

    /**
     * Shared by handle and syncLiveSdkUserName; it keeps the last received argument, even null or
     * empty ones.
     */
    String nickName = "";

}
