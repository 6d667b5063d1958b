/*
 * Row renderer for the space configuration list. The adapter calls isForViewType to pick it for
 * items whose type normalizes to 2, inflates the layout id from getViewType, then calls convert to
 * bind the item and attach exposure info to the row.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.space.view;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailConfigSpaceBackFrontTypeBinding;
import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;
import com.cylavik.nc.detail.subpage.configdetail.modules.space.pojo.SpaceTypeConstant;
import com.cylavik.nc.detail.subpage.configdetail.track.ConfigListExposureInfoUtils;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class ConfigSpaceFBType implements ItemViewType<CarConfigSpaceModel.ConfigItemData> {
    @Override
    public int getViewType() {
        return R.layout.nc_detail_config_space_back_front_type;
    }

    @Override
    public boolean isForViewType(CarConfigSpaceModel.ConfigItemData item, int position) {
        // normalizeType maps values outside 1 to 3 onto 1, so an item with type 7 never lands here
        // and goes to the type-1 renderer instead.
        return item != null && 2 == SpaceTypeConstant.normalizeType(item.type);
    }

    @Override
    public void convert(ViewHolder holder, CarConfigSpaceModel.ConfigItemData configItemData, int i) {
        // A null holder or item leaves the row unbound and untracked.
        if (holder == null || configItemData == null) {
            return;
        }
        holder.setTag(configItemData);
        ((NcDetailConfigSpaceBackFrontTypeBinding) holder.getBinding()).setConfigItem(configItemData);
        ((NcDetailConfigSpaceBackFrontTypeBinding) holder.getBinding()).executePendingBindings();

        // Runs on every convert, so a recycled row gets the exposure info of its new item.
        ConfigListExposureInfoUtils.trackExposure(holder.getRootView(),configItemData.mti);
    }
}
