/*
 * Binds each configuration highlight entry into a single-layout list row through data binding,
 * with no click handling.
 */
package com.cylavik.nc.detail.modulesrevision.configV3;

import android.content.Context;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemHighlightTextV3Binding;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class CarParameterAdapterV3 extends SingleTypeAdapter<ConfigHighLightModel.QualityListBean> {

    public CarParameterAdapterV3(Context context) {
        super(context, R.layout.nc_detail_item_highlight_text_v3);
    }

    @Override
    protected void convert(ViewHolder holder, ConfigHighLightModel.QualityListBean item, int position) {
        // Null holders or items are skipped, and the cast assumes the holder was inflated from the
        // highlight layout's binding.
        if (holder != null && item != null) {
            NcDetailItemHighlightTextV3Binding binding = (NcDetailItemHighlightTextV3Binding) holder.getBinding();
            binding.setHighlight(item);
            // Applies the new highlight immediately rather than on the next frame, so a recycled
            // row matches its item at once.
            binding.executePendingBindings();
        }
    }
}
