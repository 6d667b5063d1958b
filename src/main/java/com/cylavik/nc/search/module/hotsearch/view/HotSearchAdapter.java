/*
 * Binds OptionItem rows of the hot-search list into the nc_search_item_hot layout through data
 * binding.
 */
package com.cylavik.nc.search.module.hotsearch.view;

import android.content.Context;

import com.cylavik.nc.core.network.model.options.OptionItem;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.databinding.NcSearchItemHotBinding;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class HotSearchAdapter extends SingleTypeAdapter<OptionItem> {
    public HotSearchAdapter(Context context) {
        super(context, R.layout.nc_search_item_hot);
    }

    @Override
    protected void convert(ViewHolder holder, OptionItem item, int position) {
        // The binding must be the NcSearchItemHotBinding generated from nc_search_item_hot, or the cast
        // fails.
        holder.setItem(item);
        ((NcSearchItemHotBinding) holder.getBinding()).setModel(item);
        // Applies the binding at once, so a recycled row shows this item's values when it is drawn
        // rather than a frame later.
        holder.getBinding().executePendingBindings();
    }
}
