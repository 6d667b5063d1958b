/*
 * Binds rows of the price tag list. Each OptionItem is stored on its holder and set as the row
 * binding's optionItem.
 */
package com.cylavik.nc.list.list.pop;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.network.model.options.OptionItem;
import com.cylavik.nc.list.ListResources;
import com.cylavik.nc.list.databinding.NcListItemTagPriceBinding;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class PriceTagAdapter extends SingleTypeAdapter<OptionItem> {

    public PriceTagAdapter(Context context) {
        super(context, ListResources.ListLayouts.nc_list_item_tag_price);
    }

    @Override
    protected void convert(ViewHolder holder, OptionItem item, int position) {
        // Keeping the item on the holder lets click handlers read it back through
        // holder.getItem().
        holder.setItem(item);

        // DataBindingUtil.bind reuses the binding already attached to a recycled row, or creates
        // one if there is none.
        NcListItemTagPriceBinding binding = DataBindingUtil.bind(holder.getRootView());
        binding.setOptionItem(item);
        // Runs the bindings immediately, so a reused row shows this item in the same layout pass.
        binding.executePendingBindings();
    }
}
