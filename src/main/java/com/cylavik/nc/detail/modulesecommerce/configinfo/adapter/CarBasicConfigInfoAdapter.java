/*
 * Binds each quality entry of a basic-parameter group into one grid cell and applies a caller-set
 * title text size. The parent adapter must call setTextSize before items are set, because convert
 * reads the field on every bind.
 */
package com.cylavik.nc.detail.modulesecommerce.configinfo.adapter;

import android.content.Context;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemBasicConfigBinding;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 基本参数
 */

public class CarBasicConfigInfoAdapter extends SingleTypeAdapter<ConfigHighLightModel.QualityListBean> {
    /**
     * Passed to TextView.setTextSize, which reads it as sp. It stays 0 until setTextSize is
     * called.
     */
    private int textSize;

    public CarBasicConfigInfoAdapter(Context context) {
        super(context, R.layout.nc_detail_item_basic_config);
    }

    @Override
    protected void convert(ViewHolder holder, ConfigHighLightModel.QualityListBean item, int position) {
        if (holder == null || item == null) {
            return;
        }

        NcDetailItemBasicConfigBinding binding =
                (NcDetailItemBasicConfigBinding) holder.getBinding();
        binding.setQualityItem(item);
        binding.titleView.setTextSize(textSize);
        binding.executePendingBindings();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
