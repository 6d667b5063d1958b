package com.cylavik.nc.list.list.delegate;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.databinding.NcListItemRecommondTitleBinding;
import com.cylavik.nc.list.list.model.ListItemModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * The older native list's title rows (6) above its hot and recommended cars; the style is the
 * title's gravity.
 */
public class TitleDelegate implements ItemViewDelegate<ListItemModel> {

    private final RawFragment fragment;

    public TitleDelegate(RawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType() {
        return R.layout.nc_list_item_recommond_title;
    }

    @Override
    public boolean isForViewType(ListItemModel item, int position) {
        return item != null && item.viewType == 6;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, ListItemModel item, int position) {
        holder.setTag(item);
        NcListItemRecommondTitleBinding binding = DataBindingUtil.bind(holder.getRootView());
        binding.setTitle(item.title);
        binding.rootLayout.setGravity(item.style);
        binding.executePendingBindings();
    }
}
