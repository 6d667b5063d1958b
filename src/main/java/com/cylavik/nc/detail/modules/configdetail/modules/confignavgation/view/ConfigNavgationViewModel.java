/*
 * Hides the navigation module when Utils.isEmpty reports the model's entry list empty; the model
 * itself is dereferenced, so it must be non-null.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.confignavgation.view;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.ConfigNavgationModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class ConfigNavgationViewModel extends BaseModuleViewModel<ConfigNavgationModel> {
    private static final String TAG = "ConfigNavgationViewModel";
    @Override
    public boolean needHideModule(ConfigNavgationModel model) {
        return Utils.isEmpty(model.list);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
