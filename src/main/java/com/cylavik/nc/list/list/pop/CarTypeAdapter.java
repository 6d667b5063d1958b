/*
 * Binds rows of the car type list. Each OptionItem is stored on its holder and set on the row's
 * data binding.
 */
package com.cylavik.nc.list.list.pop;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.network.model.options.OptionItem;
import com.cylavik.nc.list.ListResources;
import com.cylavik.nc.list.databinding.NcListItemCarTypeBinding;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class CarTypeAdapter extends SingleTypeAdapter<OptionItem> {

    public CarTypeAdapter(Context context) {
        super(context, ListResources.ListLayouts.nc_list_item_car_type);
    }

    @Override
    protected void convert(ViewHolder holder, OptionItem item, int position) {
        // Storing the item on the holder lets click handlers read it back with holder.getItem().
        holder.setItem(item);

        // DataBindingUtil.bind returns the existing binding when a recycled row already has one,
        // and creates one otherwise.
        NcListItemCarTypeBinding binding = DataBindingUtil.bind(holder.getRootView());
        binding.setItem(item);
        // Applies the new item right away, so a recycled row does not show the old item until the
        // next frame.
        binding.executePendingBindings();
    }
}
