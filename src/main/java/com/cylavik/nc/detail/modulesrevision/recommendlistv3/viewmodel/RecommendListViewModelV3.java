/*
 * Holds the parsed recommend-list model for the fragment, opens its link on request, and tells the
 * module framework to hide the module when the model has neither an icon nor a summary.
 */
package com.cylavik.nc.detail.modulesrevision.recommendlistv3.viewmodel;

import android.text.TextUtils;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.network.model.RecommendListModelV3;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class RecommendListViewModelV3 extends BaseModuleViewModel<RecommendListModelV3> {

    private static final String TAG = "RecommendListViewModelV3";

    public void direct() {
        RecommendListModelV3 model = getModel();
        if (model == null) {
            return;
        }
        DirectManager.getInstance().openUri(model.link);
    }

    @Override
    public boolean needHideModule(RecommendListModelV3 model) {
        // Expects a non-null model and hides only when both fields are empty, so leftIcon null
        // with a non-empty summary keeps the module shown.
        return TextUtils.isEmpty(model.leftIcon) && TextUtils.isEmpty(model.summary);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
