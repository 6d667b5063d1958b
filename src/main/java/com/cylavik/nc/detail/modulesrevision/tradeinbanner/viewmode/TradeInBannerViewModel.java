/*
 * View model for the trade-in banner. It exposes the parsed model's mti for tracking and opens the
 * model's link when the banner is clicked.
 */
package com.cylavik.nc.detail.modulesrevision.tradeinbanner.viewmode;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.modulesrevision.tradeinbanner.mode.TradeInBannerModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import common.core.mvvm.agent.model.MTIModel;

public class TradeInBannerViewModel extends BaseModuleViewModel<TradeInBannerModel> {

    private static final String TAG = "TradeInBannerViewModel";

    @Override
    public String getTag() {
        return TAG;
    }

    public MTIModel getMti() {
        // Returns a new empty MTIModel when there is no model; with a model, its mti field is
        // returned as is.
        if (getModel() == null) {
            return new MTIModel();
        }
        return getModel().mti;
    }

    public void buttonClick() {
        // Does nothing until a model has been parsed.
        if (getModel() == null) {
            return;
        }
        DirectManager.getInstance().openUri(getModel().link);
    }
}
