/*
 * Binds each highlight entry of a ConfigHighLightModel to a nc_detail_item_config_highlight row
 * and registers the row for exposure statistics under its title and adapter position.
 */
package com.cylavik.nc.detail.modules.config.view;

import android.content.Context;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemConfigHighlightBinding;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class ConfigHighLightAdapter extends SingleTypeAdapter<ConfigHighLightModel.ListBean> {

    public ConfigHighLightAdapter(Context context) {
        super(context, R.layout.nc_detail_item_config_highlight);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ConfigHighLightModel.ListBean item, int position) {
        if (viewHolder == null || item == null) {
            return;
        }
        // The click listener in ConfigHighLightFragment reads the clicked view's tag and ignores
        // anything that isn't a ListBean; the entry is stored here for that lookup.
        viewHolder.setTag(item);
        NcDetailItemConfigHighlightBinding binding = (NcDetailItemConfigHighlightBinding) viewHolder.getBinding();
        binding.setItem(item);
        binding.executePendingBindings();

        //卖点曝光
        DetailListExposureInfoUtils.exposeTitledPosition(viewHolder.itemView, "95771713", item.title, String.valueOf(position));
    }
}
