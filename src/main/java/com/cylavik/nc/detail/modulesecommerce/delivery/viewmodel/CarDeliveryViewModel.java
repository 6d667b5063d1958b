/*
 * Decides whether the delivery module is shown, and routes its button tap through DirectManager to
 * the link in the parsed CarDeliveryModel.
 */
package com.cylavik.nc.detail.modulesecommerce.delivery.viewmodel;

import android.text.TextUtils;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.modulesecommerce.delivery.module.CarDeliveryModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class CarDeliveryViewModel extends BaseModuleViewModel<CarDeliveryModel> {
    private static final String TAG = "CarDeliveryViewModel";

    @Override
    public boolean needHideModule(CarDeliveryModel model) {
        // The module hides when timelinessHtml is null or empty; model is dereferenced directly,
        // so it must not be null here.
        return TextUtils.isEmpty(model.timelinessHtml);
    }


    public void onClick() {
        DirectManager.getInstance().openUri(getModel().buttonLink);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
