/*
 * Applies filter conditions from other modules to the shared Options singleton.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IOptionsService;
import com.cylavik.nc.core.options.Options;

import common.core.utils.NValue;

import java.util.HashMap;

/**
 * Options辅助类
 */
@Route(path = "/service/options")
public class OptionsServiceImpl implements IOptionsService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void setOptions(HashMap<String, NValue> paramMaps) {
        // retainSortCondition runs first, so the conditions in paramMaps are added after it.
        Options.getInstance().retainSortCondition();
        Options.getInstance().addConditions(paramMaps);
    }
}
