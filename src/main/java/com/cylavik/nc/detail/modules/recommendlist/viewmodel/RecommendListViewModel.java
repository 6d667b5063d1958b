/*
 * Opens the link of the module's current model through the direct-routing manager, and does
 * nothing while no model is bound.
 */
package com.cylavik.nc.detail.modules.recommendlist.viewmodel;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.network.model.RecommendListModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class RecommendListViewModel extends BaseModuleViewModel<RecommendListModel> {

    private static final String TAG = "RecommendListViewModel";

    /**
     * 直跳
     */
    public void direct() {
        // The model can still be unset before module data arrives, so returning early keeps a null
        // model away from openUri.
        RecommendListModel model = getModel();
        if (model == null) {
            return;
        }
        DirectManager.getInstance().openUri(model.link);
    }

    @Override
    public String getTag() {
        return TAG;
    }

}
