/*
 * Opens the host selection screen. Once the user picks an environment, it clears the stored user
 * info, switches the configured environment and, one second later, posts a KillAppEvent on the
 * default EventBus. Nothing is sent back through the result.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.event.KillAppEvent;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.ConfigHostUtil;
import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.mobile.base.Environment;

import common.core.base.ThreadManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.internetenvsetting.HostChangedManager;
import tech.cylavik.component.internetenvsetting.OnHostChangedListener;

/**
 * 进入开发环境配置页
 */
public class DevEnvSettingChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            HostChangedManager.getInstance().startSelectHostActivity(new OnHostChangedListener() {
                @Override
                public void onHostChanged(Environment environment, String host) {
                    // Order matters here: user info is cleared first, then the environment is
                    // switched, and only after that is the kill event scheduled.
                    UserHelper.getInstance().clearUserInfo();
                    ConfigHostUtil.switchEnvironment(environment);
                    // The kill event is posted 1000 ms after the switch through ThreadManager,
                    // rather than at once.
                    ThreadManager.postDelayed(() -> {
                        postKillAppEvent();
                    }, 1000);

                }

                private void postKillAppEvent() {
                    EventBus.getDefault().post(new KillAppEvent());
                }
            });
        }
    }
}
