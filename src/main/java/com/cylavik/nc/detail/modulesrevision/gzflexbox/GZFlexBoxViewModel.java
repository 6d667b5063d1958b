/*
 * Module view model holding the parsed GZFlexboxModel.
 */
package com.cylavik.nc.detail.modulesrevision.gzflexbox;

import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class GZFlexBoxViewModel extends BaseModuleViewModel<GZFlexboxModel> {

    private static final String TAG = "GZFlexBoxViewModel";

    @Override
    public boolean needHideModule(GZFlexboxModel model) {
        return model.json == null || model.layout == null;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
