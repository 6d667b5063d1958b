/*
 * Gathers the values for the settings section into a SettingMainModel and returns it as a JSON
 * string: login state, version name, cache size and two stored service URLs.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.nc.flutter.model.SettingMainModel;
import com.cylavik.nc.set.utils.SettingUtil;

import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * "我的"页的设置项
 */
public class QuerySettingChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        SettingMainModel model = new SettingMainModel();
        model.setLogin(UserHelper.getInstance().isLoggedIn());
        model.setVersionName(Utils.getVersionName());
        model.setCacheSize(SettingUtil.getCacheSize());
        // Both URLs are read from the SharePreferenceManager bound to the calling activity, under
        // the "user_service_url" and "privacy_service_url" keys. They reflect whatever was last
        // stored under those keys.
        model.setUserServiceUrl(SharePreferenceManager.getInstance(activity).getString("user_service_url"));
        model.setPrivacyServiceUrl(SharePreferenceManager.getInstance(activity).getString("privacy_service_url"));
        result.success(GsonUtil.getInstance().toJson(model));
    }
}
