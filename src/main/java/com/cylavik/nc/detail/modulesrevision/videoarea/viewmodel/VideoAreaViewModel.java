/*
 * Parses module arguments into a VideoAreaModel through the base class and copies its header into
 * a public field for the fragment and its binding. It also decides that the module is hidden when
 * there is no model or the model's list is empty.
 */
package com.cylavik.nc.detail.modulesrevision.videoarea.viewmodel;

import android.os.Bundle;

import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.VideoAreaModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class VideoAreaViewModel extends BaseModuleViewModel<VideoAreaModel> {
    private static final String TAG = "VideoAreaViewModel";

    //整个区域的标题
    public HeaderBean mHeaderBean;

    @Override
    public void parseModel(Bundle bundle, Class<VideoAreaModel> tClass) {
        super.parseModel(bundle, tClass);
        VideoAreaModel model = getModel();
        // When parsing yields no model, mHeaderBean keeps its previous value, which starts as
        // null.
        if (model == null) {
            return;
        }
        mHeaderBean = model.header;
    }

    @Override
    public boolean needHideModule(VideoAreaModel videoAreaModel) {
        VideoAreaModel model = getModel();
        // Only the passed model is null-checked; the list that is tested comes from the model kept
        // by parseModel.
        return videoAreaModel == null || Utils.isEmpty(model.list);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
