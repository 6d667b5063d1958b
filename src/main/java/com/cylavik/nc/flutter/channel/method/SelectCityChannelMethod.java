/*
 * Answers a Flutter request for the currently selected city by reading its name and id from the
 * shared city helper and returning them as a JSON string.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.nc.flutter.model.SelectCityModel;

import common.core.utils.GsonUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * description: 获取选择的城市
 */
public class SelectCityChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        // The id is passed through String.valueOf, so the model always carries it as text whatever
        // its native type.
        SelectCityModel selectCityModel = new SelectCityModel(CityInfoHelper.getInstance().getSelectCityName(),
                String.valueOf(CityInfoHelper.getInstance().getSelectCityId()));
        result.success(GsonUtil.getInstance().toJson(selectCityModel));
    }
}
