/*
 * Binds each vehicle parameter entry of a ConfigHighLightModel to one
 * nc_detail_item_highlight_text row through data binding; ConfigHighLightFragment uses it for its
 * lower two-column grid.
 */
package com.cylavik.nc.detail.modules.config;

import android.content.Context;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemHighlightTextBinding;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class CarParameterAdapter extends SingleTypeAdapter<ConfigHighLightModel.QualityListBean> {
    public CarParameterAdapter(Context context) {
        super(context, R.layout.nc_detail_item_highlight_text);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ConfigHighLightModel.QualityListBean item, int position) {
        if (viewHolder == null || item == null) {
            return;
        }

        // The cast holds because the constructor fixes the item layout. executePendingBindings
        // applies the new item at once rather than on the next frame, so a recycled row doesn't
        // briefly show its previous entry.
        NcDetailItemHighlightTextBinding binding = (NcDetailItemHighlightTextBinding) viewHolder.getBinding();
        binding.setHighlight(item);
        binding.executePendingBindings();
    }
}
