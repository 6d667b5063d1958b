/*
 * Row renderer for space list items whose type normalizes to 3. The adapter chooses it with
 * isForViewType and inflates the layout returned by getViewType. convert then binds the item
 * through data binding and attaches exposure info built from the item's mti to the row's root
 * view.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.space.view;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailConfigSpaceWheelBaseTypeBinding;
import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;
import com.cylavik.nc.detail.subpage.configdetail.modules.space.pojo.SpaceTypeConstant;
import com.cylavik.nc.detail.subpage.configdetail.track.ConfigListExposureInfoUtils;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class ConfigSpaceWheelBaseType implements ItemViewType<CarConfigSpaceModel.ConfigItemData> {
    @Override
    public int getViewType() {
        return R.layout.nc_detail_config_space_wheel_base_type;
    }

    @Override
    public boolean isForViewType(CarConfigSpaceModel.ConfigItemData item, int position) {
        // Only an exact type of 3 matches, because out-of-range values normalize to 1, never to 3.
        return item != null && 3 == SpaceTypeConstant.normalizeType(item.type);
    }

    @Override
    public void convert(ViewHolder holder, CarConfigSpaceModel.ConfigItemData configItemData, int i) {
        // A null holder or item leaves the row unbound and untracked.
        if (holder == null || configItemData == null) {
            return;
        }
        holder.setTag(configItemData);
        ((NcDetailConfigSpaceWheelBaseTypeBinding) holder.getBinding()).setConfigItem(configItemData);
        ((NcDetailConfigSpaceWheelBaseTypeBinding) holder.getBinding()).executePendingBindings();

        // Runs on every convert, so a recycled row carries the exposure info of its current item.
        ConfigListExposureInfoUtils.trackExposure(holder.getRootView(),configItemData.mti);

    }
}
