/*
 * Parses the recommend module's model, hides its header and publishes the car list to the
 * observable holder. The module is reported hidden when there are fewer than three cars.
 */
package com.cylavik.nc.detail.modules.recommend.viewmodel;

import android.os.Bundle;

import com.cylavik.nc.detail.modules.recommend.pojo.RecommendViewHolder;
import com.cylavik.nc.detail.network.model.RecommendModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class RecommendViewModel extends BaseModuleViewModel<RecommendModel> {

    private final String TAG = "RecommendViewModel";

    public RecommendViewHolder holder = new RecommendViewHolder();

    @Override
    public void parseModel(Bundle args, Class<RecommendModel> modelClz) {
        super.parseModel(args, modelClz);
        if (getModel() != null && getModel().getHeader() != null) {
            // The header is hidden and the car list published only when a header exists; a model
            // without a header leaves holder.carList unset.
            getModel().getHeader().isShow = false;
            holder.carList.set(getModel().getCar_list());
        }

    }

    @Override
    public boolean needHideModule(RecommendModel model) {
        // Example: 2 cars hide the module and 3 show it, in line with the adapter, which displays
        // nothing below three.
        return model == null || model.getCar_list() == null || model.getCar_list().size() <= 2;
    }

    @Override
    public String getTag() {
        return TAG;
    }

}
