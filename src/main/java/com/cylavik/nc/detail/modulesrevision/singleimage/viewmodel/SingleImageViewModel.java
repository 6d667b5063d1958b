/*
 * Decides whether the single-image module is hidden.
 */
package com.cylavik.nc.detail.modulesrevision.singleimage.viewmodel;

import android.text.TextUtils;

import com.cylavik.nc.detail.modulesrevision.singleimage.model.SingleImageModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class SingleImageViewModel extends BaseModuleViewModel<SingleImageModel> {

    private static final String TAG = "SingleImageViewModel";

    /**
     * Hidden when there is no image body or its URL is null or empty; a link alone does not keep
     * the module visible.
     */
    @Override
    public boolean needHideModule(SingleImageModel model) {
        //如果你的模块可能需要被隐藏起来,请用该方法进行判断，去决定是否隐藏
        return model.imageBody == null || TextUtils.isEmpty(model.imageBody.imageUrl);
    }


    @Override
    public String getTag() {
        return TAG;
    }
}
