/*
 * Decides whether the similar-cars module is hidden, and hands callers its parsed SimilarCarModel,
 * substituting an empty model when none was parsed.
 */
package com.cylavik.nc.detail.modulesrevision.similarcars.viewmodel;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.SimilarCarModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class SimilarCarsViewModel extends BaseModuleViewModel<SimilarCarModel> {

    private static final String TAG = "SimilarCarsViewModel";

    /**
     * Hides only when all three parts are absent; a model with just a config info, for example,
     * stays visible.
     */
    @Override
    public boolean needHideModule(SimilarCarModel model) {
        //如果肯你的模块可能需要被隐藏起来,请用该方法进行判断，去决定是否隐藏
        return Utils.isListEmpty(model.similarCarList) && Utils.isListEmpty(model.colorList) && model.configInfo == null;
    }

    public SimilarCarModel getSimilarCarModel() {
        SimilarCarModel model = getModel();
        if (model == null) {
            model = new SimilarCarModel();
        }
        return model;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
