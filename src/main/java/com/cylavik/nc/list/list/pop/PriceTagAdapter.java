package com.cylavik.nc.list.list.pop;

import android.content.Context;

import com.cylavik.nc.core.network.model.filter.OptionItem;
import com.cylavik.nc.list.ListResources;
import com.cylavik.nc.list.databinding.PriceTagItemBinding;

import common.core.adapter.recyclerview.SingleLayoutAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class PriceTagAdapter extends SingleLayoutAdapter<OptionItem> {

    public PriceTagAdapter(Context context) {
        super(context, ListResources.ListLayouts.nc_list_item_tag_price);
    }

    @Override
    protected void convert(ViewHolder holder, OptionItem item, int position) {
        // Keeping the item on the holder lets click handlers read it back through
        // holder.getData().
        holder.setData(item);

        PriceTagItemBinding binding = (PriceTagItemBinding) holder.getBinding();
        binding.setItem(item);
        // Forces binding immediately so a reused row doesn't show the previous item's values for a
        // frame.
        binding.executePendingBindings();
    }
}
