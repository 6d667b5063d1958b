/*
 * Decides whether the common configuration section is hidden: it is hidden when there is no model
 * or when Utils.isEmpty reports its item list empty, and shown otherwise.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.configcommon.viewmodel;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.CarConfigCommonModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class CarCommonCommonViewModel extends BaseModuleViewModel<CarConfigCommonModel> {

    private static final String TAG = "CarCommonCommonViewModel";

    @Override
    public boolean needHideModule(CarConfigCommonModel model) {
        if(model == null){
            return true;
        }
        if(Utils.isEmpty(model.itemList)){
            return true;
        }
        return false;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
