/*
 * Decides whether the car service module is shown, and opens the model's link through
 * DirectManager when tapped.
 */
package com.cylavik.nc.detail.modulesecommerce.service.viewmodel;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modulesecommerce.service.model.CarServiceModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

/**
 * 车服务
 */
public class CarServiceViewModel extends BaseModuleViewModel<CarServiceModel> {
    private static final String TAG = CarServiceViewModel.class.getSimpleName();

    @Override
    public boolean needHideModule(CarServiceModel model) {
        // Hidden when there is no model or the service list is empty per Utils.isListEmpty; a
        // title or link alone does not keep it visible.
        return model == null || Utils.isListEmpty(model.serviceList);
    }

    public void click() {
        DirectManager.getInstance().openUri(mModel.link);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
