/*
 * Renders the title row of a config-navigation page. Among the BasicInfoBean view types, this one
 * claims items whose type CarHighLightModel.getType maps to 2 and binds the bean into the title
 * layout. The content and picture view types split off 3 and 1 in the same way.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.confignavgation.view;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailConfigItemTitleViewtypeBinding;
import com.cylavik.nc.detail.network.model.CarHighLightModel;
import com.cylavik.nc.detail.network.model.ConfigNavgationModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 配置导航中标题Viewtype
 */
public class ConfigNavgationTitleViewType implements ItemViewType<ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean> {

    @Override
    public int getViewType() {
        return R.layout.nc_detail_config_item_title_viewtype;
    }

    @Override
    public boolean isForViewType(ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean item, int position) {
        if (item == null) {
            return false;
        }
        return 2 == CarHighLightModel.getType(item.type);
    }

    @Override
    public void convert(ViewHolder holder, ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean o, int position) {
        if (holder == null || o == null) {
            return;
        }
        NcDetailConfigItemTitleViewtypeBinding binding = (NcDetailConfigItemTitleViewtypeBinding) holder.getBinding();
        binding.setBasicInfo(o);
        // The binding is applied at once, so a recycled row shows the new title before its next
        // layout pass.
        binding.executePendingBindings();
    }
}
