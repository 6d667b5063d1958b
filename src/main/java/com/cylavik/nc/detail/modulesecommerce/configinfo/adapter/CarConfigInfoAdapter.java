/*
 * Renders each basic-info group as a titled row whose entries sit in a nested three-column grid.
 * For every bound row it builds a fresh CarBasicConfigInfoAdapter, copies this adapter's text size
 * into it, attaches it with a vertical GridLayoutManager and then hands it the group's infoList.
 * The text size must therefore be set here before rows are bound.
 */
package com.cylavik.nc.detail.modulesecommerce.configinfo.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentItemCarConfigInfoBinding;
import com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class CarConfigInfoAdapter
        extends SingleTypeAdapter<CarConfigInfoModel.BasicInfo> {
    private int textSize;

    public CarConfigInfoAdapter(Context context) {
        super(context, R.layout.nc_detail_fragment_item_car_config_info);
    }

    @Override
    protected void convert(ViewHolder holder, CarConfigInfoModel.BasicInfo item, int position) {
        // Groups with a null or empty infoList return early, so no nested grid is built for them.
        if (holder == null || item == null || Utils.isListEmpty(item.infoList)) {
            return;
        }

        NcDetailFragmentItemCarConfigInfoBinding binding
                = (NcDetailFragmentItemCarConfigInfoBinding) holder.getBinding();

        // A new inner adapter is made on every bind, so it receives the text size in effect at
        // that moment.
        CarBasicConfigInfoAdapter adapter = new CarBasicConfigInfoAdapter(holder.getContext());
        adapter.setTextSize(textSize);
        binding.rvConfig.setAdapter(adapter);

        // Three cells per row, so seven entries fill rows of 3, 3 and 1.
        GridLayoutManager layoutManager =
                new GridLayoutManager(holder.getContext(), 3, GridLayoutManager.VERTICAL, false);
        binding.rvConfig.setLayoutManager(layoutManager);
        adapter.setItems(item.infoList);

        binding.setBasicInfo(item);
        binding.executePendingBindings();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
