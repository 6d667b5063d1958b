/*
 * Row renderer for space list items whose type normalizes to 1. This includes every value outside
 * 1 to 3, so it is also the fallback for unknown types. The adapter selects it through
 * isForViewType, inflates the layout from getViewType, and convert binds the item and registers
 * its exposure info.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.space.view;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailConfigDetailSpaceLwhTypeBinding;
import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;
import com.cylavik.nc.detail.subpage.configdetail.modules.space.pojo.SpaceTypeConstant;
import com.cylavik.nc.detail.subpage.configdetail.track.ConfigListExposureInfoUtils;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class ConfigSpaceLWHType implements ItemViewType<CarConfigSpaceModel.ConfigItemData> {
    @Override
    public int getViewType() {
        return R.layout.nc_detail_config_detail_space_lwh_type;
    }

    @Override
    public boolean isForViewType(CarConfigSpaceModel.ConfigItemData item, int position) {
        // Example: type 1, 0 and 9 all normalize to 1 and match here; 2 and 3 go to the other
        // renderers.
        return item != null && 1 == SpaceTypeConstant.normalizeType(item.type);
    }

    @Override
    public void convert(ViewHolder holder, CarConfigSpaceModel.ConfigItemData configItemData, int i) {
        // A null holder or item leaves the row unbound and untracked.
        if (holder == null || configItemData == null) {
            return;
        }
        holder.setTag(configItemData);
        ((NcDetailConfigDetailSpaceLwhTypeBinding) holder.getBinding()).setConfigItem(configItemData);
        ((NcDetailConfigDetailSpaceLwhTypeBinding) holder.getBinding()).executePendingBindings();

        // Repeated on each rebind, so a recycled row reports the mti of the item it now shows.
        ConfigListExposureInfoUtils.trackExposure(holder.getRootView(),configItemData.mti);
    }
}
