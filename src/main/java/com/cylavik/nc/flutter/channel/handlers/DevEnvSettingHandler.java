/*
 * Opens the host selection screen and, once a new environment is picked, updates state to match
 * it.
 */
package com.cylavik.nc.flutter.channel.handlers;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;

import com.cylavik.nc.core.e.CancelSignal;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.util.EnvironmentUtil;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;

import com.mobile.base.Environment;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import tech.cylavik.component.internetenvsetting.HostChangedManager;
import tech.cylavik.component.internetenvsetting.OnHostChangedListener;

/**
 * 开发环境设置
 */
public class DevEnvSettingHandler implements ChannelMethodHandler {
    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        // Only a live page starts the selector. A null or finishing page leaves the call without
        // any action.
        if (page != null && !page.isFinishing()) {
            //调用开发者工具api开启环境选择页面
            HostChangedManager.getInstance().startSelectHostActivity(new OnHostChangedListener() {
                @Override
                public void onHostChanged(Environment env, String host) {
                    // Runs only when a host is chosen in the selector. The user info is cleared
                    // before the environment is set, and subscribers to CancelSignal on the
                    // default EventBus are told last.
                    UserSession.getInstance().clearUserInfo();
                    EnvironmentUtil.setEnvironment(env);
                    EventBus.getDefault().post(new CancelSignal());
                }
            });
        }
    }
}
