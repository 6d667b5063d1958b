/*
 * Answers the selected city id as an int for modules that only see ICityInfoService, reading it
 * from CityInfoHelper's singleton on each call.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.core.city.CityInfoHelper;

import common.core.router.provider.ICityInfoService;

/**
 * 城市信息获取类
 */
@Route(path = "/service/cityInfo")
public class CityInfoServiceImp implements ICityInfoService {
    @Override
    public void init(Context context) {

    }

    @Override
    public int getCityId() {
        return CityInfoHelper.getInstance().getSelectCityId();
    }
}
