/*
 * Decides whether the radar module of the config detail page is hidden: it is hidden when the
 * model's radarvalue is empty according to Utils.isEmpty.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.radar.viewmodel;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.RadarModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

/**
 * 车系配置参数详情-雷达模块ViewModel
 */
public class RadarViewModel extends BaseModuleViewModel<RadarModel> {

    private static final String TAG = "RadarViewModel";

    @Override
    public boolean needHideModule(RadarModel model) {
        return Utils.isEmpty(model.radarvalue);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
