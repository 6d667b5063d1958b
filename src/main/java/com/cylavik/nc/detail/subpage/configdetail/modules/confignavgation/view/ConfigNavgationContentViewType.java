/*
 * Renders the content row of a config-navigation page. Among the view types for BasicInfoBean,
 * this one claims items whose type CarHighLightModel.getType maps to 3, and binds the bean into
 * its layout. The picture and title view types claim 1 and 2 in the same way.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.confignavgation.view;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailConfigItemContentViewtypeBinding;
import com.cylavik.nc.detail.network.model.CarHighLightModel;
import com.cylavik.nc.detail.network.model.ConfigNavgationModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 配置导航中内容Viewtype
 */
public class ConfigNavgationContentViewType implements ItemViewType<ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean> {

    @Override
    public int getViewType() {
        return R.layout.nc_detail_config_item_content_viewtype;
    }

    @Override
    public boolean isForViewType(ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean item, int position) {
        // A null item matches none of the three navigation view types, because each of them
        // returns false for null.
        if (item == null) {
            return false;
        }
        return 3 == CarHighLightModel.getType(item.type);
    }

    @Override
    public void convert(ViewHolder holder, ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean o, int position) {
        if (holder == null || o == null) {
            return;
        }
        NcDetailConfigItemContentViewtypeBinding binding = (NcDetailConfigItemContentViewtypeBinding) holder.getBinding();
        binding.setBasicInfo(o);
        binding.executePendingBindings();
    }
}
