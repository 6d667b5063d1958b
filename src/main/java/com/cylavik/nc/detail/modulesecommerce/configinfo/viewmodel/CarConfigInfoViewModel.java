/*
 * Decides whether the configuration card is hidden and handles its header button by opening the
 * header's link through the router.
 */
package com.cylavik.nc.detail.modulesecommerce.configinfo.viewmodel;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class CarConfigInfoViewModel extends
        BaseModuleViewModel<CarConfigInfoModel> {

    private static final String TAG = "CarConfigInfoViewModel";

    @Override
    public boolean needHideModule(CarConfigInfoModel model) {
        // && binds tighter than ||, so the card hides when the model or header is missing, or when
        // all sections are empty at once. With a header, no basic info, no labels and no
        // highlights, a non-null evaluationInfo still shows the card.
        return model == null
                || model.header == null
                || (Utils.isListEmpty(model.basicInfo) && Utils.isListEmpty(model.newEnergyLabel))
                && (model.highlightList == null || Utils.isListEmpty(model.highlightList.infoList))
                && model.evaluationInfo == null;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public void click() {
        // Relies on the header being present, which needHideModule requires before the card is
        // shown.
        DirectManager.getInstance().openUri(getModel().header.buttonLink);
    }
}
