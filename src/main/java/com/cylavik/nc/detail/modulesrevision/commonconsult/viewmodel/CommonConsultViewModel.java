/*
 * Holds the parsed CommonConsultModel and hides the module when it has no consultations. It also
 * supplies the mti that the fragment and adapter use for tracking.
 */
package com.cylavik.nc.detail.modulesrevision.commonconsult.viewmodel;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modulesrevision.commonconsult.model.CommonConsultModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import common.core.mvvm.agent.model.MTIModel;

public class CommonConsultViewModel extends BaseModuleViewModel<CommonConsultModel> {

    private static final String TAG = "CommonConsultViewModel";


    @Override
    public boolean needHideModule(CommonConsultModel model) {
        // The module is hidden whenever Utils.isListEmpty reports the consultation list empty.
        return Utils.isListEmpty(model.consultationList);
    }

    public MTIModel getMti(){
        if(getModel() == null){
            // Returns a fresh empty MTIModel instead of null when no model exists, but a parsed
            // model without an mti still yields null.
            return new MTIModel();
        }

        return getModel().mti;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
