/*
 * Binds each entry of a ConfigOldHighLightModel to a nc_detail_item_configold_highlight row and
 * registers the row for exposure statistics under the entry's key and adapter position.
 */
package com.cylavik.nc.detail.modules.configold.view;

import android.content.Context;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemConfigoldHighlightBinding;
import com.cylavik.nc.detail.network.model.ConfigOldHighLightModel;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class ConfigOldHighLightAdapter extends SingleTypeAdapter<ConfigOldHighLightModel.ListBean> {

    public ConfigOldHighLightAdapter(Context context) {
        super(context, R.layout.nc_detail_item_configold_highlight);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ConfigOldHighLightModel.ListBean item, int position) {
        if (viewHolder == null || item == null) {
            return;
        }
        viewHolder.setTag(item);
        // The cast holds because the constructor fixes the item layout. executePendingBindings
        // applies the item immediately so a recycled row shows the new entry in the same frame.
        NcDetailItemConfigoldHighlightBinding binding = (NcDetailItemConfigoldHighlightBinding) viewHolder.getBinding();
        binding.setItem(item);
        binding.executePendingBindings();

        //卖点曝光
        DetailListExposureInfoUtils.exposeTitledPosition(viewHolder.itemView, "95771713", item.key, String.valueOf(position));
    }
}
