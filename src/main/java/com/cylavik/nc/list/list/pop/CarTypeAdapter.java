package com.cylavik.nc.list.list.pop;

import android.content.Context;

import com.cylavik.nc.core.network.model.filter.OptionItem;
import com.cylavik.nc.list.ListResources;
import com.cylavik.nc.list.databinding.CarTypeItemBinding;

import common.core.adapter.recyclerview.SingleLayoutAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class CarTypeAdapter extends SingleLayoutAdapter<OptionItem> {

    public CarTypeAdapter(Context context) {
        super(context, ListResources.ListLayouts.nc_list_item_car_type);
    }

    @Override
    protected void convert(ViewHolder holder, OptionItem item, int position) {
        // Storing the item on the holder lets click handlers read it back with holder.getData().
        holder.setData(item);

        CarTypeItemBinding binding = (CarTypeItemBinding) holder.getBinding();
        binding.setItem(item);
        // Binds now, not on the next frame, so a recycled row never briefly shows the old item.
        binding.executePendingBindings();
    }
}
