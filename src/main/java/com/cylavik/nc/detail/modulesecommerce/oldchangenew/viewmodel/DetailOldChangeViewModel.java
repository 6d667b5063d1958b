/*
 * Decides whether the old-change module is visible and performs its button navigation, both
 * depending on the parsed model having a body.
 */
package com.cylavik.nc.detail.modulesecommerce.oldchangenew.viewmodel;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.modulesecommerce.oldchangenew.model.DetailOldChangeModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class DetailOldChangeViewModel extends BaseModuleViewModel<DetailOldChangeModel> {
    private static final String TAG = "DetailOldChangeViewModel";


    @Override
    public boolean needHideModule(DetailOldChangeModel model) {
        if (model == null || model.body == null) {
            return true;
        }
        return false;
    }

    public void buttonClick() {
        // Reads the mModel field directly; with no model or no body the tap does nothing, matching
        // the hide rule above.
        if (mModel != null && mModel.body != null) {
            DirectManager.getInstance().openUri(mModel.body.link);
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
