/*
 * Binds the type-6 recommend title row, setting its title text and applying the item's style value
 * as the root layout's gravity.
 */
package com.cylavik.nc.list.list.adapter;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.databinding.NcListItemRecommondTitleBinding;
import com.cylavik.nc.list.list.model.ListItem;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class RecommendTitleViewType implements ItemViewDelegate<ListItem> {
    private RawFragment fragment;

    public RecommendTitleViewType(RawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType() {
        return R.layout.nc_list_item_recommond_title;
    }

    @Override
    public boolean isForViewType(ListItem item, int position) {
        return item != null && 6 == item.type;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, ListItem item, int position) {
        if (holder == null || holder.getRootView() == null || item == null) {
            return;
        }
        holder.setTag(item);
        // The binding is obtained again from the root view on each bind, instead of through
        // holder.getBinding().
        NcListItemRecommondTitleBinding binding = DataBindingUtil.bind(holder.getRootView());
        binding.setTitle(item.title);
        // style is passed straight to setGravity, so it must hold Gravity flag values.
        binding.rootLayout.setGravity(item.style);
        binding.executePendingBindings();
    }
}
