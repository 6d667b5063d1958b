/*
 * Replies to Flutter with the current city as a JSON string holding the id, name and domain from
 * CityInfoHelper.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 获取城市信息
 */
public class GetCityInfoMethodChannel implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        Map<String, Object> cityMap = new HashMap<>();
        cityMap.put("city_id", CityInfoHelper.getInstance().getCityId());
        cityMap.put("city_name", CityInfoHelper.getInstance().getSelectCityName());
        // The key is spelled "domin" as it stands, so Flutter must read that exact key.
        cityMap.put("domin", CityInfoHelper.getInstance().getSelectCityDomain());
        // The map is serialized to a string rather than sent as a map, so Dart has to decode it.
        result.success(new JSONObject(cityMap).toString());
    }

}
