/*
 * Returns MainActivity.class from getFindMainClass, letting modules that see only IFindMainService
 * reach the home activity type; init is empty.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IFindMainService;
import com.cylavik.newcar.MainActivity;

/**
 * 返回首页Activity类
 */
@Route(path = "/service/findMain")
public class FindMainServiceImpl implements IFindMainService {

    @Override
    public void init(Context context) {

    }

    @Override
    public Class getFindMainClass() {
        return MainActivity.class;
    }
}
