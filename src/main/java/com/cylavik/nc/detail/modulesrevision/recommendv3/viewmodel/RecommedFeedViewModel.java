/*
 * Parses the module arguments into a CarDetailFeedModel, then copies its feed list and header
 * title into the observable holder the layout binds to. The module is hidden when there is no
 * model, no body or an empty list.
 */
package com.cylavik.nc.detail.modulesrevision.recommendv3.viewmodel;

import android.os.Bundle;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesrevision.recommendv3.model.CarDetailFeedModel;
import com.cylavik.nc.detail.modulesrevision.recommendv3.pojo.RecommendFeedViewHolder;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class RecommedFeedViewModel extends BaseModuleViewModel<CarDetailFeedModel> {
    private final String TAG = "RecommedFeedViewModel";
    public RecommendFeedViewHolder holder;

    public RecommedFeedViewModel() {
        holder = new RecommendFeedViewHolder();
    }

    @Override
    public void parseModel(Bundle args, Class<CarDetailFeedModel> classOfT) {
        super.parseModel(args, classOfT);
        // An empty or null list leaves the holder's list as it was, which is null on a fresh view
        // model.
        if (getModel() != null && getModel().carBodyBean != null && !Utils.isEmpty(getModel().carBodyBean.feedList)) {
            // 设置数据
            holder.feedList.set(getModel().carBodyBean.feedList);
        }

        // The string resource is used only when the header is absent; a header with a null title
        // still sets null.
        if (getModel() != null && getModel().header != null) {
            // 设置数据
            holder.title.set(getModel().header.title);
        } else {
            holder.title.set(ResourceUtil.getString(R.string.nc_detail_selected_recommend));
        }
    }

    @Override
    public boolean needHideModule(CarDetailFeedModel model) {
        // The argument is replaced by the stored model, so the result always follows the last
        // parse, whatever is passed in.
        model = getModel();
        return model == null || model.carBodyBean == null || Utils.isEmpty(model.carBodyBean.feedList);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
