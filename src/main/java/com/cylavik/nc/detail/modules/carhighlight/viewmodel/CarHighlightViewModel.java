/*
 * Supplies the car highlight list from the parsed CarHighLightModel and decides whether its module
 * is hidden. A missing model and an empty list are treated the same way.
 */
package com.cylavik.nc.detail.modules.carhighlight.viewmodel;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.CarHighLightModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import java.util.ArrayList;
import java.util.List;

public class CarHighlightViewModel extends BaseModuleViewModel<CarHighLightModel> {

    private static final String TAG = "CarHighlightViewModel";

    /**
     * Never returns null. A missing model or an empty list gives a fresh empty ArrayList;
     * otherwise the model's own list is returned.
     */
    public List<CarHighLightModel.ListBean> getList() {
        if (getModel() != null && !Utils.isListEmpty(getModel().list)) {
            return getModel().list;
        }
        return new ArrayList<>();
    }

    @Override
    public boolean needHideModule(CarHighLightModel model) {
        // Reads the stored model from getModel(), so the module is hidden in exactly the cases
        // where getList returns an empty list.
        return getModel() == null ||  Utils.isListEmpty(getModel().list);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
