/*
 * Holds the after-sale service model for the module, caches its header after parsing, and hides
 * the module when there is no service list.
 */
package com.cylavik.nc.detail.modulesrevision.aftersaleservice.viewmodel;

import android.os.Bundle;

import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.AfterSaleServiceModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class AfterSaleServiceViewModel extends BaseModuleViewModel<AfterSaleServiceModel> {
    private static final String TAG = "AfterSaleServiceViewModel";
    public HeaderBean mHeaderBean;

    @Override
    public void parseModel(Bundle arguments, Class<AfterSaleServiceModel> clazz) {
        super.parseModel(arguments, clazz);
        AfterSaleServiceModel model = getModel();
        if (model == null) {
            return;
        }
        // Left unchanged when parsing yields no model.
        mHeaderBean = model.header;
    }

    @Override
    public boolean needHideModule(AfterSaleServiceModel afterSaleServiceModel) {
        // The argument is ignored; the decision uses the model stored by parseModel.
        AfterSaleServiceModel model = getModel();
        return model == null || Utils.isListEmpty(model.list);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
