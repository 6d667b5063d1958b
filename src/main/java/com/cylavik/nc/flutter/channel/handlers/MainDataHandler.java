/*
 * Builds the list of debug switches shown to Dart and returns it as a JSON string.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;
import com.cylavik.nc.flutter.model.DebugSettingSwitchModel;

import common.core.base.AppManager;
import common.core.utils.GsonUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询主要开关数据
 */
public class MainDataHandler implements ChannelMethodHandler {
    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        List<DebugSettingSwitchModel> items = new ArrayList<>();
        // The first three entries all mirror CommonUtils.isDebug with type 1, so they always show
        // the same state. The last entry mirrors AppManager's debuggable flag with type 2, the
        // same split that SwitchChangeHandler uses.
        items.add(new DebugSettingSwitchModel("抓包开关").setOpen(CommonUtils.isDebug()).setSwitchType(1));
        items.add(new DebugSettingSwitchModel("登录跳过开关").setOpen(CommonUtils.isDebug()).setSwitchType(1));
        items.add(new DebugSettingSwitchModel("测试城市开关").setOpen(CommonUtils.isDebug()).setSwitchType(1));
        items.add(new DebugSettingSwitchModel("直播调试开关").setOpen(AppManager.getInstance().isDebuggable()).setSwitchType(2));
        result.success(GsonUtils.getInstance().toJson(items));
    }
}
