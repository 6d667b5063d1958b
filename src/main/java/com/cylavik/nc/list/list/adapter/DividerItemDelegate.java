/*
 * Renders type-7 list items as a fixed divider layout; the layout holds no item data, so binding
 * leaves the view untouched.
 */
package com.cylavik.nc.list.list.adapter;

import com.cylavik.nc.list.R;
import com.cylavik.nc.list.list.model.ListItem;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class DividerItemDelegate implements ItemViewDelegate<ListItem> {

    @Override
    public int getItemViewType() {
        return R.layout.nc_list_item_divider;
    }

    @Override
    public boolean isForViewType(ListItem item, int position) {
        if (item == null) {
            return false;
        }
        // Only type 7 matches; a null item matches nothing.
        return 7 == item.type ? true : false;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, ListItem item, int position) {
    }
}
