package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.event.WechatFloatBarEvent;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.greenrobot.eventbus.EventBus;

/**
 * 发送微信悬浮窗事件
 */
public class WechatFloatBarChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        // The call's arguments are unused, a fresh event is built on every call, and result is
        // completed with null.
        WechatFloatBarEvent event = new WechatFloatBarEvent();
        EventBus.getDefault().post(event);
        result.success(null);
    }
}
