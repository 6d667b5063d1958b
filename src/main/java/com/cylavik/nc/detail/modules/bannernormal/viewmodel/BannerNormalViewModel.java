/*
 * Parses the normal banner model and converts its four hex colour strings into the holder's
 * observable colours.
 */
package com.cylavik.nc.detail.modules.bannernormal.viewmodel;

import android.graphics.Color;
import android.os.Bundle;

import com.cylavik.nc.detail.modules.bannernormal.pojo.BannerNormalHolder;
import com.cylavik.nc.detail.network.model.BannerNormalModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import tech.cylavik.component.log.GLog;

public class BannerNormalViewModel extends BaseModuleViewModel<BannerNormalModel> {

    private final String TAG = "BannerNormalViewModel";

    @Override
    public String getTag() {
        return TAG;
    }

    private BannerNormalHolder holder = new BannerNormalHolder();

    @Override
    public void parseModel(Bundle moduleArguments, final Class<BannerNormalModel> clsModel) {
        super.parseModel(moduleArguments, clsModel);
        if (getModel() == null) {
            return;
        }
        // All four parses share one try block, so the first missing or unparseable string stops
        // the rest: colours set before it keep their new values and later ones keep their previous
        // values.
        try {
            BannerNormalModel model = getModel();
            holder.titleColor.set(Color.parseColor(model.getTitleTextColor()));
            holder.subTitleColor.set(Color.parseColor(model.getSubTitleTextColor()));
            holder.chargingTitleColor.set(Color.parseColor(model.getChargingTitleTextColor()));
            holder.chargingLineColor.set(Color.parseColor(model.getChargingLineColor()));
        } catch (Exception e) {
            GLog.v(TAG, e.getMessage());
        }
    }

    public BannerNormalHolder getHolder() {
        return holder;
    }
}
