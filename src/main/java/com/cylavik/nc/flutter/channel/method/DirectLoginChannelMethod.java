/*
 * Opens the login page for Flutter, with or without a login event depending on loginFlag, and then
 * replies with null.
 */
package com.cylavik.nc.flutter.channel.method;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import common.core.event.LoginEvent;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 跳转登录
 */
public class DirectLoginChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        boolean isDirectLogin = call.argument("isDirectLogin");
        String loginFlag = call.argument("loginFlag");
        //loginFlag不为空时，携带登录事件打开登录页
        if (!TextUtils.isEmpty(loginFlag)) {
            // The two false flags are passed to openLoginFull as they stand, and the LoginEvent
            // carries loginFlag into the login flow.
            ArouterUtil.openLoginFull(isDirectLogin, false, false, new LoginEvent(loginFlag));
        }else {
            // Without a flag, only the direct-login choice is forwarded.
            ArouterUtil.openLoginPage(isDirectLogin);
        }
        // The null reply lets the Dart future complete once the page has been opened.
        result.success(null);
    }
}
