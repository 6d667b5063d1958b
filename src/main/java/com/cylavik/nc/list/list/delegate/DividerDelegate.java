package com.cylavik.nc.list.list.delegate;

import com.cylavik.nc.list.R;
import com.cylavik.nc.list.list.model.ListItemModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * The older native list's grey divider rows (7): nothing to bind.
 */
public class DividerDelegate implements ItemViewDelegate<ListItemModel> {

    @Override
    public int getItemViewType() {
        return R.layout.nc_list_item_divider;
    }

    @Override
    public boolean isForViewType(ListItemModel item, int position) {
        return item != null && item.viewType == 7;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, ListItemModel item, int position) {
    }
}
