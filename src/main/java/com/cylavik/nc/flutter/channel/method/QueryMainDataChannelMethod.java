/*
 * Builds the list of debug switches for Flutter and returns it as a JSON string.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.nc.flutter.model.DebugSettingSwitchModel;

import common.core.base.Common;
import common.core.utils.GsonUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询数据：主数据
 */
public class QueryMainDataChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        List<DebugSettingSwitchModel> items = new ArrayList<>();
        // The first three switches all take their state from Utils.isDebugMode and use switch type
        // 1. The fourth reflects the live debug flag from Common and uses type 2.
        items.add(new DebugSettingSwitchModel("抓包开关").setOpen(Utils.isDebugMode()).setSwitchType(1));
        items.add(new DebugSettingSwitchModel("登录跳过开关").setOpen(Utils.isDebugMode()).setSwitchType(1));
        items.add(new DebugSettingSwitchModel("测试城市开关").setOpen(Utils.isDebugMode()).setSwitchType(1));
        items.add(new DebugSettingSwitchModel("直播调试开关").setOpen(Common.getInstance().isLiveDebugOpen()).setSwitchType(2));

        // The JSON array keeps the items in the order they were added.
        result.success(GsonUtil.getInstance().toJson(items));
    }
}
