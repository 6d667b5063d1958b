/*
 * Reports the navigation module as hidden when no model was parsed or its list is null or empty,
 * the same case in which the fragment's init returns before building any tabs.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.confignavgation.view;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.ConfigNavgationModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class ConfigNavgationViewModel extends BaseModuleViewModel<ConfigNavgationModel> {
    private static final String TAG = "ConfigNavgationViewModel";

    @Override
    public boolean needHideModule(ConfigNavgationModel model) {
        return model == null || Utils.isListEmpty(model.list);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
