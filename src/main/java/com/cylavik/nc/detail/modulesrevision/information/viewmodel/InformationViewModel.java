/*
 * Module view model for the vehicle information section: it binds InformationModel to the base
 * module machinery and reports its own log tag.
 */
package com.cylavik.nc.detail.modulesrevision.information.viewmodel;

import com.cylavik.nc.detail.modulesrevision.information.model.InformationModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

/**
 * 车源信息模块VM
 */
public class InformationViewModel extends BaseModuleViewModel<InformationModel> {
    private static final String TAG = "InformationViewModel";

    @Override
    public String getTag() {
        return TAG;
    }
}
