/*
 * Holds the parsed space-structure model and tells the module host to hide the module when the
 * model is null or its item list is empty.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.space.viewmodel;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

/**
 * 空间结构
 */
public class ConfigSpaceViewModel extends BaseModuleViewModel<CarConfigSpaceModel> {

    private static final String TAG = "ConfigSpaceViewModel";

    @Override
    public boolean needHideModule(CarConfigSpaceModel model) {
        return model == null || Utils.isListEmpty(model.itemList);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
