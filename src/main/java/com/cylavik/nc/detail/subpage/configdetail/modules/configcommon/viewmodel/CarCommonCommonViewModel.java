/*
 * View model for the basic-config module. needHideModule hides the module when no model was parsed
 * or itemList is null or empty, the same case in which the fragment clears its visible flag.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.configcommon.viewmodel;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.CarConfigCommonModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class CarCommonCommonViewModel extends BaseModuleViewModel<CarConfigCommonModel> {
    private static final String TAG = "CarCommonCommonViewModel";

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public boolean needHideModule(CarConfigCommonModel model) {
        return model == null || Utils.isListEmpty(model.itemList);
    }
}
