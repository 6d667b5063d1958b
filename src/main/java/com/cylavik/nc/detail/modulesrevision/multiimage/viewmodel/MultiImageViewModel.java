/*
 * Decides visibility for the image carousel module: it is hidden when the parsed model, its body
 * or its image list is missing or empty, the same condition under which MultiImageFragment skips
 * its setup.
 */
package com.cylavik.nc.detail.modulesrevision.multiimage.viewmodel;

import com.cylavik.nc.core.network.model.multiimage.MultiImageModel;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class MultiImageViewModel extends BaseModuleViewModel<MultiImageModel> {
    private static final String TAG = "MultiImageViewModel";


    @Override
    public boolean needHideModule(MultiImageModel model) {
        return model == null || model.body == null || Utils.isListEmpty(model.body.imageList);
    }


    @Override
    public String getTag() {
        return TAG;
    }
}
