/*
 * Adapter for the basic-config grid. It binds each CarConfigCommonModel.ConfigItemData into the
 * single layout the fragment passes in and stores the item as the holder's tag. After binding, it
 * reports exposure for the row's root view using the item's mti data.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.configcommon.view;

import android.content.Context;

import com.cylavik.nc.detail.databinding.NcDetailConfigDetailCommonItemBinding;
import com.cylavik.nc.detail.network.model.CarConfigCommonModel;
import com.cylavik.nc.detail.subpage.configdetail.track.ConfigListExposureInfoUtils;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

/**
 * 基础配置的ContentAdapter
 */
public class CarConfigCommonContentAdapter extends SingleTypeAdapter<CarConfigCommonModel.ConfigItemData> {
    public CarConfigCommonContentAdapter(final Context context, List<CarConfigCommonModel.ConfigItemData> items,
                                         int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, CarConfigCommonModel.ConfigItemData item, int position) {
        // A null holder or item skips both binding and exposure tracking, so a recycled view keeps
        // whatever it showed before.
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        NcDetailConfigDetailCommonItemBinding itemBinding = (NcDetailConfigDetailCommonItemBinding) holder.getBinding();
        itemBinding.setConfigItem(item);
        // Bindings are applied before exposure is tracked, so the root view already holds this
        // item's content when it is reported.
        itemBinding.executePendingBindings();
        // 处理曝光
        ConfigListExposureInfoUtils.trackExposure(holder.getRootView(), item.mti);
    }
}
