/*
 * Restores a set of stored flags and counters to their defaults, shows a toast saying so, and
 * answers Flutter with null.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.channel.IChannelMethod;

import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 恢复默认值
 */
public class ResetSaveConfigChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        ToastUtil.showShortToast("已为你重制首次安装选车项、首页微信红包弹出次数");
        // is_first_login goes back to true. login_show_times, index_wechat_show_time and
        // index_wechat_show_count go back to zero. The toast is shown before these writes.
        SharePreferenceManager.getInstance().putBoolean2("is_first_login", true);
        SharePreferenceManager.getInstance().putInt2("login_show_times", 0);
        SharePreferenceManager.getInstance().putLong2("index_wechat_show_time", 0L);
        SharePreferenceManager.getInstance().putInt2("index_wechat_show_count", 0);
        result.success(null);
    }

}
