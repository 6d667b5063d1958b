/*
 * Binds each highlight entry of the configuration card into the V4 highlight item layout through
 * data binding. The entry is stored as the holder's tag first.
 */
package com.cylavik.nc.detail.modulesecommerce.configinfo.adapter;

import android.content.Context;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemConfigHighlightV4Binding;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 配置亮点V4
 */

public class ConfigHighLightAdapterV4 extends SingleTypeAdapter<ConfigHighLightModel.ListBean> {
    public ConfigHighLightAdapterV4(Context context) {
        super(context, R.layout.nc_detail_item_config_highlight_v4);
    }

    @Override
    protected void convert(ViewHolder holder, ConfigHighLightModel.ListBean item, int position) {
        if (holder == null || item == null) {
            return;
        }

        holder.setTag(item);
        NcDetailItemConfigHighlightV4Binding binding =
                (NcDetailItemConfigHighlightV4Binding) holder.getBinding();
        binding.setItem(item);
        // Applies the binding at once, so a recycled view shows the new entry in the same frame.
        binding.executePendingBindings();
    }
}
