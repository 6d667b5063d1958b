/*
 * Binds each car resource item to a data-binding row. convert skips a null holder or item.
 * Otherwise it sets the item on the row's binding and runs pending bindings at once, so a recycled
 * row shows this item's values before it is drawn.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.feed.view.adapter;

import android.content.Context;

import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeResourceCarItemBinding;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 车源卡片适配器
 */
public class CarResourceAdapter extends SingleTypeAdapter<FeedItemModel.ResourceCar> {

    public CarResourceAdapter(Context context) {
        super(context, R.layout.nc_home_resource_car_item);
    }

    @Override
    protected void convert(ViewHolder holder, FeedItemModel.ResourceCar resourceCar, int
            position) {
        if (holder == null || resourceCar == null) {
            return;
        }
        final NcHomeResourceCarItemBinding binding
                = (NcHomeResourceCarItemBinding) holder.getBinding();
        binding.setResourceCar(resourceCar);
        binding.executePendingBindings();
    }
}
