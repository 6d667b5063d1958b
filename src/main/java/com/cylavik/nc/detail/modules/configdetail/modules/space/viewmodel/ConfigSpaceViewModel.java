/*
 * Hides the space module when the model is null or its itemList is empty according to
 * Utils.isEmpty. itemList is the same list ConfigSpaceFragment gives to its adapter.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.space.viewmodel;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

/**
 * 车系配置参数详情-空间模块ViewModel
 */
public class ConfigSpaceViewModel extends BaseModuleViewModel<CarConfigSpaceModel> {

    private static final String TAG = "ConfigSpaceViewModel";

    @Override
    public boolean needHideModule(CarConfigSpaceModel model) {
        return model == null || Utils.isEmpty(model.itemList);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
