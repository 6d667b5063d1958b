/*
 * Applies a nickname changed in Flutter to the native side: it saves the name through the user
 * helper, syncs it to the live SDK, and posts a NickNameChangedEvent.
 */
package com.cylavik.nc.flutter.channel.method;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.event.NickNameChangedEvent;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;

import common.core.utils.preference.SharePreferenceManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 刷新 native 昵称
 */
public class UpdateNickNameChannelMethod implements IChannelMethod {

    /**
     * Holds the latest name so syncLiveUserName can read it, which means it must be set before
     * that method runs.
     */
    String nickName = "";

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        nickName = (String) call.argument("nickName");
        if (!TextUtils.isEmpty(nickName)) {
            UserHelper.getInstance().saveUserName(nickName);
            syncLiveUserName();
            EventBus.getDefault().post(new NickNameChangedEvent(nickName));
        }
    }

    // 触发直播SDK中用户信息刷新
    private void syncLiveUserName() {
        // 直播SDK已注册时才同步
        if (GZLiveSDKManager.getInstance().isRegistered()) {
            GZLiveSDKManager.getInstance().updateUserName(nickName);
            // The name is also saved under key_live_sdk_user_name, but only while the live SDK is
            // registered.
            SharePreferenceManager.getInstance().putString("key_live_sdk_user_name", nickName);
        }
    }
}
