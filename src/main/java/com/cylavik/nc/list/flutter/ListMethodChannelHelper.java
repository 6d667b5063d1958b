/*
 * Registers three Flutter method handlers by name with ChannelManagerImpl, and
 * FlutterMainListFragment calls it from onCreate, so it can run more than once. Any exception is
 * caught and only its message is logged, and registrations after a failing one are skipped.
 */
package com.cylavik.nc.list.flutter;

import com.cylavik.nc.flutter.channel.ChannelManagerImpl;
import com.cylavik.nc.list.flutter.methodchannel.EnteranceMethodChannel;
import com.cylavik.nc.list.flutter.methodchannel.GetBrandMethodChannel;
import com.cylavik.nc.list.flutter.methodchannel.ResetFilterMethodChannel;

import tech.cylavik.component.log.GLog;

/**
 * 列表页flutter method channel 注册
 */
public class ListMethodChannelHelper {

    public static void registerMethodChannels() {
        try {
            //进入列表
            ChannelManagerImpl.registerMethod("processEnteranceFlow", new EnteranceMethodChannel());
            //获取品牌
            ChannelManagerImpl.registerMethod("getCarBrand", new GetBrandMethodChannel());
            //重置筛选
            ChannelManagerImpl.registerMethod("resetFilter", new ResetFilterMethodChannel());
        } catch (Exception e) {
            GLog.v("ListMethodChannelHelper", e.getMessage());
        }
    }

}
