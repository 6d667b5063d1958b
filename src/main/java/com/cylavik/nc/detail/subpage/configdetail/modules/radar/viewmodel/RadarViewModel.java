/*
 * View model for a radar module: it reports a fixed tag and asks the module host to hide the
 * module whenever the model's radarvalue list is empty.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.radar.viewmodel;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.RadarModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class RadarViewModel extends BaseModuleViewModel<RadarModel> {
    private static final String TAG = "RadarViewModel";

    @Override
    public boolean needHideModule(RadarModel model) {
        return Utils.isListEmpty(model.radarvalue);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
