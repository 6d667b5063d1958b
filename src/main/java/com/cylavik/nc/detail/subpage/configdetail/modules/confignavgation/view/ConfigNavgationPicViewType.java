/*
 * Renders the identifying-picture row of a config-navigation page. It claims BasicInfoBean items
 * whose type CarHighLightModel.getType maps to 1 and binds the bean into the picture layout. Null
 * items are never claimed, so they go to none of this type's rows.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.confignavgation.view;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailConfigPicViewtypeBinding;
import com.cylavik.nc.detail.network.model.CarHighLightModel;
import com.cylavik.nc.detail.network.model.ConfigNavgationModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 配置导航标识图viewtype
 */
public class ConfigNavgationPicViewType implements ItemViewType<ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean> {
    @Override
    public int getViewType() {
        return R.layout.nc_detail_config_pic_viewtype;
    }

    @Override
    public boolean isForViewType(ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean item, int position) {
        if (item == null) {
            return false;
        }
        return 1 == CarHighLightModel.getType(item.type);
    }

    @Override
    public void convert(ViewHolder holder, ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean o, int position) {
        if (holder == null || o == null) {
            return;
        }
        NcDetailConfigPicViewtypeBinding binding = (NcDetailConfigPicViewtypeBinding) holder.getBinding();
        binding.setBasicInfo(o);
        // Applying the binding immediately keeps a recycled row from briefly showing the previous
        // bean's picture.
        binding.executePendingBindings();
    }
}
