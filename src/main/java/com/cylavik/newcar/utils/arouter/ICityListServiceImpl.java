/*
 * getCityList returns the fixed string city_mode_key=1 on every call, independent of any city
 * state; init is empty.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.ICityListService;

/**
 * 返回参数
 */
@Route(path = "/service/CityList")
public class ICityListServiceImpl implements ICityListService {

    @Override
    public void init(Context context) {

    }

    @Override
    public String getCityList() {
        return "city_mode_key=1";
    }
}
