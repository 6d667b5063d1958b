/*
 * Routed provider whose checkCity starts the main activity through
 * MainActivity.launchMainActivityByCheckCity; init is empty.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.ICheckCityService;
import com.cylavik.newcar.MainActivity;

/**
 * 检测城市
 */
@Route(path = "/service/checkCity")
public class CheckCityServiceImpl implements ICheckCityService {

    @Override
    public void checkCity() {
        MainActivity.launchMainActivityByCheckCity();
    }

    @Override
    public void init(Context context) {

    }
}
